/*
 * Draws a circular progress gauge: a filled background disc, a track ring, a progress arc starting
 * near the bottom, 24 small squares spaced around the inside of the ring, and two centred text
 * lines. setProgress turns a fraction into the arc's sweep and prepares either a rotated
 * three-color sweep gradient or a solid color, plus a matching color for the points text. When the
 * view has not been laid out yet, that work is deferred to a one-shot layout listener so that
 * viewSize is known. All geometry is taken from the width alone, so the view is expected to be
 * square, and setText only swaps the strings and redraws.
 */
package by.valrerex.presentation.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById
import com.ixdezo.ui.comon.convertDpToPxF

/**
 * Represents arc gradient view. Gradient consists of three colors and changes center color depending on progress.
 *
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val startColor: Int = context.getColorById(R.color.orange_foreground)
    private val middleColor: Int = context.getColorById(R.color.yellow_foreground)
    private val endColor: Int = context.getColorById(R.color.positive_foreground)
    private val backgroundColor: Int = context.getColorById(R.color.background_content)
    private val circleColor: Int = context.getColorById(R.color.background_page)

    private var viewSize = 0
    /**
     * Reused both for the arc bounds and for each dash; onDraw resets it to the arc bounds on
     * every frame before drawDashes overwrites it.
     */
    private var rectF = RectF()
    private var textPoints: String = "0"
    private var textAvailable: String = "Of 65 Available"
    private val colors: IntArray = intArrayOf(startColor, middleColor, endColor)
    /**
     * Gradient stops: start to middle color over the first quarter of the circle, and middle to
     * end color over the remaining three quarters.
     */
    private val colorsDistribution: FloatArray = floatArrayOf(0f, 0.25f, 1f)

    /**
     * Sweep in degrees; until setProgress runs, the arc covers three quarters of the circle.
     */
    private var currentAngle = 270F
    private val strokeWidth = context.convertDpToPxF(20)
    private val dashSize = context.convertDpToPxF(4)

    private val textPointsHeight: Float

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = circleColor
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        isDither = true
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@CircleProgressView.strokeWidth
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = backgroundColor
    }

    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = circleColor
    }

    private val textPointsPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = context.convertDpToPxF(38)
        textAlign = Paint.Align.CENTER
        letterSpacing = 0.01f
        typeface = ResourcesCompat.getFont(context, R.font.roboto_bold_700)
        color = startColor
    }

    private val textAvailablePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = context.convertDpToPxF(12)
        textAlign = Paint.Align.CENTER
        typeface = ResourcesCompat.getFont(context, R.font.roboto_bold_600)
        color = context.getColorById(R.color.text_disabled)
    }

    init {
        // Full height of a line of the large text, used to place both text lines around the
        // vertical centre.
        textPointsHeight = textPointsPaint.fontMetrics.descent - textPointsPaint.fontMetrics.ascent
    }

    /**
     * Draws the view.
     *
     * @property canvas Canvas to draw on.
     */
    override fun onDraw(canvas: Canvas) {
        // Only the width is read, so a non-square view is drawn as a circle sized by its width.
        viewSize = width
        canvas.drawCircle(width / 2f, width / 2f, width / 2f, backgroundPaint)
        // The arc bounds are inset by one stroke width, giving a radius of size/2 - strokeWidth,
        // the same centre line as the track ring drawn next.
        rectF.set(strokeWidth, strokeWidth, (width - strokeWidth), (width - strokeWidth))
        canvas.drawCircle(viewSize / 2f, viewSize / 2f, viewSize / 2f - strokeWidth, circlePaint)
        // A small angular offset computed from the stroke width and size, doubled and widened by
        // 0.5°; e.g. size 300px and stroke 60px give asin(30/240) ≈ 0.1253 rad, so the arc starts
        // at about 90 + 14.86 ≈ 104.9°.
        val angle = Math.asin((strokeWidth / 2 / (viewSize - strokeWidth)).toDouble()).toFloat()
        val additionalAngle = Math.toDegrees(2.0 * angle).toFloat() + 0.5f
        // Starts past the bottom point (90° is straight down on the canvas) and sweeps clockwise
        // by currentAngle.
        canvas.drawArc(rectF, additionalAngle + 90f, currentAngle, false, progressPaint)

        drawDashes(canvas)
        drawText(canvas)
    }

    /**
     * Draws dashes around circle.
     *
     * @property canvas
     */
    private fun drawDashes(canvas: Canvas?) {
        canvas?.save()
        // 24 dashes, so the canvas turns 15° between consecutive squares.
        val dashCount = 24
        // Places each square at 1.9 stroke widths from the top, inside the ring's inner edge at
        // 1.5 stroke widths.
        val top = (strokeWidth * 1.9f)

        val left = (viewSize / 2f) - (dashSize / 2)
        for (i in 0 until dashCount) {
            rectF.set(left, top, left + dashSize, top + dashSize)
            canvas?.drawRect(rectF, dashPaint)
            canvas?.rotate(360f / dashCount, viewSize / 2f, viewSize / 2f)
        }
        // Restoring undoes the accumulated rotation so the text below is drawn upright.
        canvas?.restore()
    }

    /**
     * Draws texts inside circle.
     *
     * @property canvas Canvas to draw on.
     */
    private fun drawText(canvas: Canvas?) {
        // The points baseline sits half a text height below 46% of the size, and the caption
        // baseline sits a further half text height below it.
        canvas?.drawText(textPoints, (viewSize / 2f), (viewSize * 0.46f) + (textPointsHeight / 2), textPointsPaint)
        canvas?.drawText(textAvailable, (viewSize / 2f), (viewSize * 0.46f) + textPointsHeight, textAvailablePaint)
    }

    /**
     * Sets progress of the circle as a fraction, where 1 is a full circle.
     *
     * @property percent Progress value to set.
     */
    fun setProgress(percent: Float) {
        // Before layout viewSize may still be 0, so the work is deferred; each call made before
        // layout adds its own listener.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself first so it runs only on the next layout.
                    v?.removeOnLayoutChangeListener(this)
                    // Sweep grows linearly with the fraction, e.g. 0.5 gives 180°; the value is
                    // not clamped.
                    currentAngle = 360 * percent
                    // An exactly full circle is drawn in the solid end color with no gradient.
                    if (percent == 1f) {
                        progressPaint.shader = null
                        progressPaint.color = endColor
                        textPointsPaint.color = endColor
                        invalidate()
                    } else {
                        val shader = SweepGradient(
                            viewSize / 2f,
                            viewSize / 2f,
                            colors,
                            colorsDistribution
                        )
                        val matrix = Matrix()

                        // A sweep gradient begins at the 3 o'clock direction; rotating it 90°
                        // about the centre moves its start to the bottom, where the arc begins.
                        matrix.postRotate(90f, viewSize / 2f, viewSize / 2f)
                        shader.setLocalMatrix(matrix)
                        progressPaint.shader = shader
                        // The points text takes the gradient color at the same fraction, so it
                        // matches the arc's leading end.
                        textPointsPaint.color = getColorFromGradient(percent)
                        invalidate()
                    }
                }
            })
        } else {
            // Same steps as the deferred branch, applied at once because the size is already
            // known.
            currentAngle = 360 * percent
            if (percent == 1f) {
                progressPaint.shader = null
                progressPaint.color = endColor
                textPointsPaint.color = endColor
                invalidate()
            } else {
                val shader = SweepGradient(
                    viewSize / 2f,
                    viewSize / 2f,
                    colors,
                    colorsDistribution
                )
                val matrix = Matrix()

                matrix.postRotate(90f, viewSize / 2f, viewSize / 2f)
                shader.setLocalMatrix(matrix)
                progressPaint.shader = shader
                textPointsPaint.color = getColorFromGradient(percent)
                invalidate()
            }
        }
    }

    /**
     * Executed when measuring the view.
     *
     * @property widthMeasureSpec Width measure spec.
     * @property heightMeasureSpec Height measure spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Refreshes viewSize at measure time so setProgress has a size before the first draw.
        viewSize = measuredWidth
    }

    fun setText(textPoints: String, textAvailable: String) {
        this.textPoints = textPoints
        this.textAvailable = textAvailable
        invalidate()
    }

    /**
     * Obtains the interpolated color based on the distribution percentage.
     *
     * @property percent Percentage of the color in the interpolation function.
     * @return Interpolated color.
     */
    private fun getColorFromGradient(percent: Float): Int {
        // Zero progress uses a separate color rather than the gradient's start color.
        if (percent == 0f) return context.getColorById(R.color.negative_foreground)

        // A fraction that equals a stop exactly returns that stop's color, e.g. 0.25 gives the
        // middle color.
        val position: Int = colorsDistribution.indexOfFirst { it == percent }
        if (position != -1) return colors[position]

        // Expects a fraction between 0 and 1: below 0 the first stop matches and index -1 is read,
        // and above 1 none matches, so the lookups go out of bounds. E.g. 0.5 gives index 2, and
        // the ratio is (0.5 - 0.25) / 0.75 = 1/3.
        val startPosition: Int = colorsDistribution.indexOfFirst { it >= percent }
        val startColor: Int = colors[startPosition - 1]
        val endColor: Int = colors[startPosition]
        val ratio = (percent - colorsDistribution[startPosition - 1]) / (colorsDistribution[startPosition] - colorsDistribution[startPosition - 1])

        val red1 = Color.red(startColor)
        val green1 = Color.green(startColor)
        val blue1 = Color.blue(startColor)
        val red2 = Color.red(endColor)
        val green2 = Color.green(endColor)
        val blue2 = Color.blue(endColor)
        // Each channel is blended linearly and truncated toward zero; the stop colors' alpha is
        // dropped and replaced by opaque alpha in rgb.
        val red = (red1 + (red2 - red1) * ratio).toInt()
        val green = (green1 + (green2 - green1) * ratio).toInt()
        val blue = (blue1 + (blue2 - blue1) * ratio).toInt()

        return rgb(red, green, blue)
    }

    /**
     * Creates color with defined red, green and blue values. Alpha is set to 255.
     *
     * @param red Intensity of red color in range 0 (darkest) to 255 (sharpest).
     * @param green Intensity of green color in range 0 (darkest) to 255 (sharpest).
     * @param blue Intensity of blue color in range 0 (darkest) to 255 (sharpest).
     * @return Color.
     */
    private fun rgb(red: Int, green: Int, blue: Int): Int {
        // Packs the color as opaque ARGB. The Long arithmetic keeps 0xff000000 as a positive
        // constant before narrowing, and channels are not masked, so they must already lie in
        // 0..255.
        return (0xff000000L or (red.toLong() shl 16) or (green.toLong() shl 8) or blue.toLong()).toInt()
    }
}
