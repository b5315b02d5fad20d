/*
 * Shows a live countdown in a TextView in place of the "{timer}" tag in a template. Each view's
 * CountDownTimer is kept in TimerHolder under the view's hashCode, and the previous timer is
 * cancelled first, so a reused view is driven by one timer. Depending on how far away the date is,
 * the code writes static text, starts a 250 ms countdown that rebuilds a spanned string on each
 * tick, or shows the finish text at once. Ticks stop themselves once the view and its list are
 * gone, and clearTimer reaches the entry through the same key.
 */
package by.valrerex.presentation.extensions

import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnDetach
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import by.valrerex.legacy.presentation.R
import com.ixdezo.ui.comon.convertMillsToFutureTime
import com.ixdezo.ui.comon.textForegroundColor
import java.util.Date

const val TIMER_TAG = "{timer}"
private const val INTERVAL = 250L

fun TextView.setTextWithTimer(holderString: CharSequence = "$TIMER_TAG ",
                              date: Date?,
                              finishText: String = "",
                              showBackground: Boolean = true,
                              textStyle: Int? = null,
                              parentView: RecyclerView? = null,
                              finishListener: (() -> Unit)? = null,
                              fragmentManager: FragmentManager? = null,
                              textColor: Int? = null) {
    // clearTimer must derive the key the same way to reach this entry.
    val key = hashCode()
    var dateText = ""
    var timer = TimerHolder.getTimer(key)
    // Done first, so a recycled view gets no ticks from its previous binding.
    timer?.cancel()
    val timerIndex = holderString.indexOf(TIMER_TAG)
    if(timerIndex < 0) {
        //Ignore setting timer
        text = holderString
        TimerHolder.deleteTimer(key)
        return
    }

    // Reads dateText when called, so each tick's value lands in the new string; spans run over
    // dateText's length, not the tag's.
    fun getSpannableString(): CharSequence {
        val span = RoundedBackgroundSpan(
                ResourcesCompat.getColor(this@setTextWithTimer.resources, R.color.separator, null),
                ResourcesCompat.getColor(this@setTextWithTimer.resources, R.color.text_primary, null))
        return SpannableStringBuilder(holderString).apply {
            replace(timerIndex, timerIndex + TIMER_TAG.length, dateText)
            if(showBackground) {
                setSpan(span, timerIndex, timerIndex + dateText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            textStyle?.let {
                setSpan(
                        TextAppearanceSpan(this@setTextWithTimer.context, it),
                        timerIndex, timerIndex + dateText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textColor?.let {
                textForegroundColor(ContextCompat.getColor(this@setTextWithTimer.context, it),
                        this@apply.toString())
            }
        }
    }

    // Calls TimerHolder.clear() now if the list is already detached, otherwise when it detaches.
    parentView?.apply {
        if (!ViewCompat.isAttachedToWindow(this))
            TimerHolder.clear()
        else
            doOnDetach { TimerHolder.clear() }
    }

    if(date == null) {
        //Deleting timer and set finish text
        text =  holderString.replaceRange(timerIndex, timerIndex + TIMER_TAG.length, finishText)
        TimerHolder.deleteTimer(key)
        return
    }
    // This is negative once the date has passed, which selects the final branch.
    val timeToDate = date.time - System.currentTimeMillis()
    //over 100 hours
    if(timeToDate > 3600 * 100 * 1000) {
        // Beyond 360,000,000 ms no countdown runs: a date five days ahead (432,000,000 ms) gets
        // one static text.
        TimerHolder.deleteTimer(key)
        dateText = timeToDate.convertMillsToFutureTime(context)
        text = getSpannableString()
    }
    else if(timeToDate > 0) {
        // From 0 to 100 hours, onTick rewrites dateText every INTERVAL ms.
        timer = object: CountDownTimer(timeToDate, INTERVAL) {
            override fun onFinish() {
                TimerHolder.deleteTimer(key)
                // The finish text and listener are skipped when neither the view nor the list is
                // attached or awaiting layout.
                if((!isAttachedToWindow && !isLayoutRequested)
                        && (parentView?.isAttachedToWindow != true)
                        && (parentView?.isLayoutRequested != true)) {
                    return
                }

                text = holderString.replaceRange(timerIndex, timerIndex + TIMER_TAG.length, finishText)
                parentView?.invalidateItemDecorations()
                finishListener?.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
                dateText = millisUntilFinished.convertMillsToFutureTime(context)
                val newText = getSpannableString()

                // The countdown ends itself only if all of these hold: the view is detached, the
                // list is neither attached nor awaiting layout, and fragmentManager is null or
                // destroyed.
                if(!isAttachedToWindow
                                && (parentView?.isAttachedToWindow != true)
                                && (parentView?.isLayoutRequested != true)
                                && (fragmentManager?.isDestroyed != false)) {
                    timer?.cancel()
                    TimerHolder.deleteTimer(key)
                    return
                }

                try {
                    // Unchanged ticks cause no text set and no list redraw.
                    if(text != newText) {
                        text = newText
                        parentView?.invalidateItemDecorations()
                        parentView?.invalidate()
                    }
                }catch (e: Exception) {
                    // A failed update stops the countdown rather than throwing from the tick.
                    timer?.cancel()
                    TimerHolder.deleteTimer(key)
                }
            }
        }
        timer.start()
        // Stored so the next call for this view can find and cancel it.
        TimerHolder.setTimer(key, timer)
    } else {
        // The date has already passed. A detached view with no pending layout is left as is;
        // otherwise finishText is shown at once.
        if((!isAttachedToWindow && !isLayoutRequested)) {
            //Ignore setting timer
            TimerHolder.deleteTimer(key)
            return
        } else {
            text = holderString.replaceRange(timerIndex, timerIndex + TIMER_TAG.length, finishText)
            parentView?.invalidateItemDecorations()
        }
    }
}

/**
 * Uses the same hashCode key as setTextWithTimer and leaves the text unchanged.
 */
fun TextView.clearTimer() {
    val key = hashCode()
    TimerHolder.deleteTimer(key)
}
