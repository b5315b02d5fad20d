package by.valrerex.presentation.extensions

import android.os.CountDownTimer

/** The running countdowns of setTextWithTimer, one a view, keyed by the view's hash code. */
object TimerHolder {

    private val timers = mutableMapOf<Int, CountDownTimer>()

    fun getTimer(key: Int): CountDownTimer? = timers[key]

    fun setTimer(key: Int, timer: CountDownTimer) {
        timers[key] = timer
    }

    /** Stops the view's countdown and forgets it. */
    fun deleteTimer(key: Int) {
        timers.remove(key)?.cancel()
    }

    /** Stops and forgets every countdown. */
    fun clear() {
        timers.values.forEach { it.cancel() }
        timers.clear()
    }
}
