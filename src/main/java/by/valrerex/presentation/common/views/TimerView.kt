/*
 * Single-line TextView counting down to a target Date. setDate stores the date and either shows
 * finishText at once or starts a CountDownTimer. The timer re-renders the remaining time every 250
 * ms, then shows finishText and calls finishListener. The timer is cancelled on detach and rebuilt
 * from the stored date on attach, so the remaining time is recomputed from the clock each time.
 * finishText can come from a styled attribute.
 */
package by.valrerex.presentation.common.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById

import com.ixdezo.ui.comon.convertMillsToFutureTime

import java.util.Date

class TimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.timerViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Called only from the timer's onFinish, not when setDate receives a date already past.
     */
    var finishListener: (() -> Unit)? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Empty unless the finishText attribute or a caller sets it.
     */
    var finishText = ""

    private var lastDate: Date? = null

    init {
        // Calls super because the overrides below pin these values.
        super.setMaxLines(1)
        super.setSingleLine()
        gravity = Gravity.CENTER

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.TimerView,
            R.attr.timerViewStyle,
            R.style.TimerView
        )
        val count: Int = array.indexCount
        for (i in 0 until count) {
            val attr = array.getIndex(i)
            // Only finishText is read; other indexed attributes are skipped.
            when (attr) {
                R.styleable.TimerView_finishText -> finishText = array.getString(attr) ?: finishText
            }
        }
        array.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts from lastDate even after cancelTimer, because cancelTimer keeps the date.
        updateTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }

    /**
     * Any requested line count is replaced by 1 to keep the countdown on one line.
     */
    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(1)
    }

    override fun setSingleLine(singleLine: Boolean) {
        super.setSingleLine(true)
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null

    }

    fun setDate(date: Date) {
        countDownTimer?.cancel()
        lastDate = date
        // A past or current date skips the timer, so finishListener does not fire.
        if (date.time - System.currentTimeMillis() > 0) {
            updateTimer()
        } else {
            text = finishText
        }
    }

    private fun updateTimer() {
        countDownTimer?.cancel()
        val lastDate = lastDate ?: return
        // If the date passed while detached, this is zero or negative, and CountDownTimer then
        // calls onFinish right away.
        val millisInFuture = lastDate.time - System.currentTimeMillis()

        countDownTimer = object : CountDownTimer(millisInFuture, 250L) {
            override fun onFinish() {
                text = finishText
                finishListener?.invoke()
            }

            // Formats the remaining milliseconds with convertMillsToFutureTime on each 250 ms
            // tick.
            override fun onTick(millisUntilFinished: Long) {
                text =
                    millisUntilFinished.convertMillsToFutureTime(context)
            }
        }.also {
            it.start()
        }
    }

    /**
     * Restyles the timer for inline use: it sets the text appearance and colour, removes the
     * background and left-aligns the text.
     */
    fun setTimerStyle(
        @StyleRes styleRes: Int = R.style.Secondary_Regular,
        @ColorRes textColorRes: Int = R.color.text_primary,
    ) {
        TextViewCompat.setTextAppearance(this, styleRes)
        this.setTextColor(context.getColorById(textColorRes))
        this.background = null
        val lp = layoutParams
        gravity = Gravity.START
        layoutParams = lp
    }
}
