package by.valrerex.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Counts down to a date once a second: "2d 03:15:20", or "03:15:20" within the last day. */
class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var date: Date? = null

    private val tick = object : Runnable {
        override fun run() {
            val left = (date?.time ?: return) - System.currentTimeMillis()
            text = format(left.coerceAtLeast(0))
            if (left > 0) postDelayed(this, TimeUnit.SECONDS.toMillis(1))
        }
    }

    fun setDate(date: Date) {
        cancelTimer()
        this.date = date
        tick.run()
    }

    fun cancelTimer() {
        removeCallbacks(tick)
    }

    override fun onDetachedFromWindow() {
        cancelTimer()
        super.onDetachedFromWindow()
    }

    private fun format(millis: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        val time = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        return if (days > 0) "${days}d $time" else time
    }
}
