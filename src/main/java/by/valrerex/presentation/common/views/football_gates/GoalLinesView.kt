/*
 * Draws up to three lines from a fixed start point near the bottom centre of the view to target
 * points, and only while the type is RESULT. Callers pass a Corner and a point through the three
 * draw methods. Each one stores them, rebuilds that line's gradient from penaltyPointCenter to the
 * point, and invalidates the view. onSizeChanged moves the start point and rebuilds all three
 * gradients, because their coordinates are absolute. The two defend lines are straight; the goal
 * line curves for the four corner values and is straight for CENTER.
 */
package by.valrerex.presentation.common.views.football_gates

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertDpToPxF

import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class GoalLinesView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
  View(context, attrs) {

    // Set from the view size in onSizeChanged and moved again whenever the size changes.
    private val penaltyPointCenter = PointF()

    // Any type other than RESULT makes onDraw return before drawing anything.
    private var type = GatesViewType.PICK_SCORE

    // A null value hides the goal line. It is compared only with cornerDefend, not with
    // cornerDefend2.
    private var cornerGoal: Corner? = null

    private var cornerDefend: Corner? = null

    private var cornerDefend2: Corner? = null

    // End point of the goal line in view pixels. It stays at (0, 0) until drawGoalLine is called.
    private val goalPoint = PointF()

    private val defendPoint = PointF()

    private val defendPoint2 = PointF()

    // Every path that draws with this paint first passes through drawGoalLine or onSizeChanged,
    // and both replace this shader. The diagonal gradient built here is therefore overwritten
    // before it is ever used.
    private val goalPaint by lazy {
        Paint().also { paint ->
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = context.convertDpToPxF(2)
            paint.shader = LinearGradient(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                intArrayOf(Color.TRANSPARENT, Color.WHITE),
                floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
        }
    }

    // Like goalPaint, the shader built here is replaced by drawDefendLine or onSizeChanged before
    // any draw.
    private val defendPaint by lazy {
        Paint().also { paint ->
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = context.convertDpToPxF(2)
            paint.shader = LinearGradient(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                intArrayOf(Color.TRANSPARENT, Color.WHITE),
                floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
        }
    }

    // Its shader is replaced by drawDefendLine2 or onSizeChanged before any draw.
    private val defendPaint2 by lazy {
        Paint().also { paint ->
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = context.convertDpToPxF(2)
            paint.shader = LinearGradient(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                intArrayOf(Color.TRANSPARENT, Color.WHITE),
                floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
            )
        }
    }

    // The point is copied into goalPoint, so the caller may reuse its PointF. Calling this before
    // measure gives a gradient that is rebuilt once the size is known.
    internal fun drawGoalLine(goalMode: Corner?, pointF: PointF) {
        cornerGoal = goalMode
        goalPoint.set(pointF)
        goalPaint.shader = getGradient(penaltyPointCenter, goalPoint)
        invalidate()
    }

    // Fills the second defend slot. A null corner hides this line on the next draw but keeps the
    // stored point.
    internal fun drawDefendLine2(goalMode: Corner?, pointF: PointF) {
        cornerDefend2 = goalMode
        defendPoint2.set(pointF)
        defendPaint2.shader = getGradient(penaltyPointCenter, defendPoint2)
        invalidate()
    }

    internal fun drawDefendLine(goalMode: Corner?, pointF: PointF) {
        cornerDefend = goalMode
        defendPoint.set(pointF)
        defendPaint.shader = getGradient(penaltyPointCenter, defendPoint)
        invalidate()
    }

    // Only RESULT makes onDraw paint lines, so switching type shows or hides every line at once.
    fun setType(type: GatesViewType) {
        this.type = type
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The start point is 50 raw pixels above the bottom, not dp. For a 400x240 view it is
        // (200, 190).
        penaltyPointCenter.set(w.toFloat() / 2, h.toFloat() - 50)
        // A LinearGradient keeps the absolute coordinates it was built with, so all three are
        // rebuilt after the start point moves.
        goalPaint.shader = getGradient(penaltyPointCenter, goalPoint)
        defendPaint.shader = getGradient(penaltyPointCenter, defendPoint)
        defendPaint2.shader = getGradient(penaltyPointCenter, defendPoint2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (type != GatesViewType.RESULT) return
        if (cornerDefend != null) {
            canvas.drawLine(
                penaltyPointCenter.x,
                penaltyPointCenter.y,
                defendPoint.x,
                defendPoint.y,
                defendPaint
            )
        }
        if (cornerDefend2 != null) {
            canvas.drawLine(
                penaltyPointCenter.x,
                penaltyPointCenter.y,
                defendPoint2.x,
                defendPoint2.y,
                defendPaint2
            )
        }
        // When the goal corner matches the first defend corner, the goal line is left out.
        if (cornerGoal != null && cornerGoal != cornerDefend) {
            // Left corners pass negative radii and right corners positive ones. Top corners bow by
            // 120 pixels and bottom corners by 40. The else branch covers any other Corner value.
            when (cornerGoal) {
                Corner.TOP_LEFT -> drawCurvedLine(
                    canvas,
                    penaltyPointCenter.x,
                    penaltyPointCenter.y,
                    goalPoint.x,
                    goalPoint.y,
                    -120
                )
                Corner.BOT_LEFT -> drawCurvedLine(
                    canvas,
                    penaltyPointCenter.x,
                    penaltyPointCenter.y,
                    goalPoint.x,
                    goalPoint.y,
                    -40
                )
                Corner.TOP_RIGHT -> drawCurvedLine(
                    canvas,
                    penaltyPointCenter.x,
                    penaltyPointCenter.y,
                    goalPoint.x,
                    goalPoint.y,
                    120
                )
                Corner.BOT_RIGHT -> drawCurvedLine(
                    canvas,
                    penaltyPointCenter.x,
                    penaltyPointCenter.y,
                    goalPoint.x,
                    goalPoint.y,
                    40
                )
                Corner.CENTER -> canvas.drawLine(
                    penaltyPointCenter.x,
                    penaltyPointCenter.y,
                    goalPoint.x,
                    goalPoint.y,
                    goalPaint
                )
                else -> {}
            }
        }
    }

    // Asks for 200x120 dp. EXACTLY takes the parent's size, AT_MOST caps the wish at the limit
    // (AT_MOST 150 dp wide gives 150 dp), and UNSPECIFIED takes the wish.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var desiredWidth = context.convertDpToPx(200)
        var desiredHeight = context.convertDpToPx(120)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(
                desiredWidth,
                widthSize
            )
            else -> desiredWidth
        }

        // Measure the height
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(
                desiredHeight,
                heightSize
            )
            else -> desiredHeight
        }
        setMeasuredDimension(width, height)
    }

    // Builds a cubic Bezier whose only bend comes from a control point pushed sideways from the
    // midpoint by curveRadius. Example: from (200, 190) to (200, 40), the midpoint is (200, 115)
    // and the direction is -90°, so a = -180°. A radius of 120 then puts the control point at (80,
    // 115).
    private fun drawCurvedLine(
        canvas: Canvas?,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        curveRadius: Int,
    ) {
        val path = Path()
        val a: Double

        // Define v1 midpoint
        val mid1x = x1 + (x2 - x1) / 2
        val mid1y = y1 + (y2 - y1) / 2
        val angle = 90
        // The degree round trip amounts to the line's direction minus π/2, which points
        // perpendicular to the segment. The sign of curveRadius picks the side.
        a = (atan2(
            (mid1y - y1).toDouble(),
            (mid1x - x1).toDouble()
        ) / PI * 180 // Angle between mid1 and start
                - angle) / 180 * PI // Final angle in rads
        val curveX1 = (mid1x + curveRadius * cos(a)).toFloat()
        val curveY1 = (mid1y + curveRadius * sin(a)).toFloat()
        path.moveTo(x1, y1)
        // The first control point equals the start, so the curve leaves the start heading toward
        // the offset point.
        path.cubicTo(x1, y1, curveX1, curveY1, x2, y2)
        // Always strokes with goalPaint, since only the goal line is curved.
        canvas?.drawPath(path, goalPaint)
    }

    // With CLAMP, the line is transparent for its first 10% of length, blends up to 70%, and is
    // white beyond that. A 150-pixel line is clear for 15 pixels and fully white from 105.
    private fun getGradient(startPoint: PointF, endPoint: PointF) = LinearGradient(
        startPoint.x,
        startPoint.y,
        endPoint.x,
        endPoint.y,
        intArrayOf(Color.TRANSPARENT, Color.WHITE),
        floatArrayOf(0.1f, 0.7f), Shader.TileMode.CLAMP
    )
}
