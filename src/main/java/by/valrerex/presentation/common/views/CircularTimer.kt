/*
 * Draws a square, circular countdown indicator whose ring shrinks as a CountDownTimer ticks, and
 * afterwards a filled result disc showing a points value. Callers configure it with init, can show
 * a full ring with setPreStart, then call start; stop pauses, setResult ends the round, and the
 * finish listener runs when the countdown completes. onDraw picks a drawing routine by State and
 * Type: SPORT draws a ring whose colour a ValueAnimator moves from the positive colour through
 * yellow to the negative one, while BOFP draws a fixed-colour ring around a tinted bitmap. The
 * timer writes currentAngle, and the public methods and draw routines all change the shared
 * paints, pointsText and state.
 */
package by.valrerex.presentation.common.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.os.CountDownTimer
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById
import com.ixdezo.ui.comon.convertDpToPxF

class CircularTimer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
      defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var timer: CountDownTimer? = null
    /**
     * Countdown length; init replaces it only with a positive value, so otherwise the last value,
     * starting at 10 s, is kept.
     */
    private var timeInMills = 10_000L
    private var finishListener: (() -> Unit)? = null
    private var currentAngle = 0f
    private var isRunning = false

    private val rectF = RectF()
    private val rect = Rect()
    /**
     * Read once, on first use in start or onDraw, from the measured height, and then fixed; both
     * axes use it, so the drawing assumes a square view.
     */
    private val width by lazy { measuredHeight.toFloat() }

    private val startColor = context.getColorById(R.color.positive_foreground)
    private val middleColor = context.getColorById(R.color.yellow_foreground)
    private val endColor = context.getColorById(R.color.negative_foreground)
    private val backgroundColor = context.getColorById(R.color.background_page_secondary)
    private val textColorPrimary = context.getColorById(R.color.text_primary)
    private val textColorWhite = context.getColorById(R.color.text_white)
    private val bofpBackgroundColor = context.getColorById(R.color.accent_secondary)
    private val bofpForegroundColor = context.getColorById(R.color.accent_primary)

    /**
     * Runs over the same time as the countdown, so the ring colour reaches the end colour as the
     * time runs out.
     */
    private val colorAnimator = ValueAnimator.ofArgb(startColor, middleColor, endColor)
    private var state = State.INACTIVE
    private var questionType = Type.SPORT

    private var pointsText = "0"
    private val strokeWidth = context.convertDpToPxF(4)

    private val bofpBitmap = ContextCompat.getDrawable(context, R.drawable.ic_quiz_ball_bofp)?.toBitmap()
    private val drawableRect = RectF()
    /**
     * SRC_IN keeps the bitmap's shape and replaces its colour, tinting the ball with the given
     * colour.
     */
    private val activeColorFilter = PorterDuffColorFilter(bofpForegroundColor, PorterDuff.Mode.SRC_IN)
    private val inactiveColorFilter = PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)

    private val bitmapPaint = Paint().apply {
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
        colorFilter = inactiveColorFilter
    }

    private val activePaint = Paint().apply {
        isAntiAlias = true
        color = context.getColorById(R.color.positive_foreground)
        style = Paint.Style.STROKE
        strokeWidth = this@CircularTimer.strokeWidth
    }

    private val bofpActivePaint = Paint().apply {
        isAntiAlias = true
        color = bofpForegroundColor
        style = Paint.Style.STROKE
        strokeWidth = this@CircularTimer.strokeWidth
    }

    private val backgroundCirclePaint = Paint().apply {
        isAntiAlias = true
        color = backgroundColor
        style = Paint.Style.FILL
    }

    private val textPaint = TextPaint().apply {
        textSize = context.convertDpToPxF(12)
        textAlign = Paint.Align.CENTER
        val typeFace = ResourcesCompat.getFont(context, R.font.roboto_bold_700)
        color = textColorPrimary
        typeface = typeFace
    }

    init {
        colorAnimator.interpolator = LinearInterpolator()
        setDuration()
        colorAnimator.addUpdateListener {
            activePaint.color = it.animatedValue as Int
        }
    }

    fun setPreStart() {
        state = State.PRE_START
        pointsText = "?"
        activePaint.color = startColor
        bitmapPaint.colorFilter = activeColorFilter
        backgroundCirclePaint.color = when (questionType) {
            Type.SPORT -> backgroundColor
            Type.BOFP -> bofpBackgroundColor
        }
        textPaint.color = textColorPrimary
        invalidate()
    }

    fun setResult(isSuccess: Boolean, points: Int?) {
        cancelAnimators()
        // A null points value is shown as "0".
        pointsText = points?.toString() ?: "0"
        textPaint.color = textColorWhite
        state = if (isSuccess) {
            State.SUCCESS
        } else State.FAILED
        invalidate()
    }

    fun init(time: Long, state: State = State.INACTIVE, type: Type) {
        // setDuration rebuilds the timer, so call init before start for a new duration to take
        // effect.
        if (time > 0) timeInMills = time
        setDuration()
        bitmapPaint.colorFilter = inactiveColorFilter
        this.state = state
        questionType = type
        invalidate()
    }

    fun start() {
        // Insets the arc bounds by half the stroke so the stroke stays inside the view; with width
        // 80 px and an 8 px stroke the arc spans 4..76.
        rectF.set(
            strokeWidth / 2, strokeWidth / 2,
            width - strokeWidth / 2, width - strokeWidth / 2
        )
        backgroundCirclePaint.color = when (questionType) {
            Type.SPORT -> backgroundColor
            Type.BOFP -> bofpBackgroundColor
        }
        // Ball bitmap fills the middle half of the view; with width 80 it spans 20..60.
        drawableRect.set(width / 4, width / 4, width * 3 / 4, width * 3 / 4)
        textPaint.color = textColorPrimary
        state = State.ACTIVE

        // isRunning becomes true on the first tick and false in onFinish or when the timer is
        // cancelled, so while it is true this only updates the state and bounds.
        if (isRunning) return
        // CountDownTimer.start begins a new countdown of the full timeInMills, and the colour
        // animation runs only for SPORT; BOFP keeps its fixed ring colour.
        timer?.start()
        if (questionType == Type.SPORT) colorAnimator.start()
    }

    fun stop() {
        state = State.PAUSE
        cancelAnimators()
    }

    fun setOnFinishListener(listener: (() -> Unit)?) {
        finishListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        when (state) {
            State.ACTIVE -> drawProgress(canvas)
            State.INACTIVE -> drawInactive(canvas)
            State.SUCCESS -> drawSuccess(canvas)
            State.FAILED -> drawFailed(canvas)
            State.PRE_START -> drawPreStart(canvas)
            State.PAUSE -> {
                // Cancels on every redraw while paused, so the ring stays frozen at the last angle
                // the timer set.
                cancelAnimators()
                drawProgress(canvas)
            }
        }
    }

    private fun setDuration() {
        colorAnimator.duration = timeInMills
        timer?.cancel()
        // Ticks every millisecond so the ring shrinks smoothly; any previous timer is cancelled
        // first so two never run at once.
        timer = object : CountDownTimer(timeInMills, 1) {
            override fun onTick(millisUntilFinished: Long) {
                isRunning = true
                // Remaining fraction of a full turn: with 10000 ms total and 2500 ms left the
                // angle is 90.
                currentAngle = 360f * millisUntilFinished / timeInMills
                invalidate()
            }

            override fun onFinish() {
                isRunning = false
                finishListener?.invoke()
            }
        }
    }

    private fun drawProgress(c: Canvas) {
        when (questionType) {
            Type.SPORT -> {
                c.drawCircle(width / 2, width / 2, width / 2, backgroundCirclePaint)
                // Sweep starts at 270 minus the angle and ends at 270, the top, so the remaining
                // arc runs clockwise up to twelve o'clock and shrinks toward it; 90 degrees spans
                // 180 to 270, left to top. The text is centred using the bounds of pointsText, not
                // of "?".
                c.drawArc(rectF, 270f - currentAngle, currentAngle, false, activePaint)
                c.drawText("?", width / 2, getProperBound(width / 2), textPaint)
            }

            Type.BOFP -> {
                c.drawCircle(width / 2, width / 2, width / 2, backgroundCirclePaint)
                c.drawArc(rectF, 270f - currentAngle, currentAngle, false, bofpActivePaint)
                bofpBitmap?.let {
                    c.drawBitmap(it, null, drawableRect, bitmapPaint)
                }
            }
        }
    }

    private fun drawPreStart(c: Canvas) {
        when (questionType) {
            Type.SPORT -> {
                c.drawCircle(width / 2, width / 2, width / 2, backgroundCirclePaint)
                // Radius is reduced by half the stroke so the full ring is not clipped at the view
                // edge.
                c.drawCircle(width / 2, width / 2, width / 2 - this.strokeWidth / 2, activePaint)
                c.drawText("$pointsText", width / 2, getProperBound(width / 2), textPaint)
            }
            Type.BOFP -> {
                c.drawCircle(width / 2, width / 2, width / 2, backgroundCirclePaint)
                c.drawCircle(
                    width / 2, width / 2, width / 2 - this.strokeWidth / 2,
                    bofpActivePaint
                )
                bofpBitmap?.let {
                    c.drawBitmap(it, null, drawableRect, bitmapPaint)
                }
            }
        }
        // Sets a full ring, so drawProgress before the first tick shows the whole circle rather
        // than nothing.
        currentAngle = 360f
    }

    private fun drawInactive(canvas: Canvas) {
        // Resets the colour that setPreStart, start or a result routine may have changed, so the
        // inactive dot always uses the page background colour.
        backgroundCirclePaint.color = backgroundColor
        when (questionType) {
            Type.SPORT -> {
                // SPORT shows only a small dot, a quarter of the view's diameter.
                canvas.drawCircle(width / 2, width / 2, width / 8, backgroundCirclePaint)
            }
            Type.BOFP -> {
                drawableRect.set(width / 4, width / 4, width * 3 / 4, width * 3 / 4)
                bofpBitmap?.let {
                    // The bitmap keeps whatever filter was last set; init sets the inactive tint.
                    canvas.drawBitmap(it, null, drawableRect, bitmapPaint)
                }
            }
        }
    }

    private fun drawFailed(canvas: Canvas) {
        backgroundCirclePaint.color = endColor
        canvas.drawCircle(width / 2, width / 2, width / 2, backgroundCirclePaint)
        canvas.drawText("$pointsText", width / 2, getProperBound(width / 2), textPaint)
    }

    private fun drawSuccess(canvas: Canvas) {
        backgroundCirclePaint.color = startColor
        canvas.drawCircle(width / 2, width / 2, width / 2, backgroundCirclePaint)
        canvas.drawText("$pointsText", width / 2, getProperBound(width / 2), textPaint)
    }

    private fun getProperBound(center: Float): Float {
        // Returns a baseline that centres the text vertically: with text bounds 10 px high and
        // centre 20 the baseline is 25.
        textPaint.getTextBounds(pointsText, 0, pointsText.length, rect)
        return center + rect.height() / 2f
    }

    private fun cancelAnimators() {
        timer?.cancel()
        // Cleared here as well as in onFinish, so a later start can start the timer again.
        isRunning = false
        colorAnimator.pause()
    }

    /**
     * Chooses which routine onDraw uses; PAUSE draws the progress ring without letting it advance.
     */
    enum class State {
        ACTIVE,
        INACTIVE,
        SUCCESS,
        FAILED,
        PRE_START,
        PAUSE,
    }

    /**
     * SPORT uses the animated ring with text, BOFP the fixed-colour ring with the ball bitmap.
     */
    enum class Type {
        SPORT,
        BOFP,
    }
}
