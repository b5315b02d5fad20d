/*
 * Turns horizontal scroll gestures into table-wide scrolling and expand/collapse animations, and
 * is itself the Collapsable state that the rows read. onScroll passes each distance to
 * ScrollViewsDelegate.updateView. It then asks getNewState whether the swipe since x1 crossed 10px
 * and lets shouldScroll accept or reject the change. An accepted change sets state, then starts a
 * 400 ms animator that feeds a 0–1 fraction to changeExpandState while isAnimating blocks further
 * changes and row scrolling. This class never sets x1, y1 or isVerticalScroll, and it only clears
 * isFirstGesture.
 */
package by.valrerex.presentation.common.views.scrollable_table

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent

class ScrollGestureListener(private val delegate: ScrollViewsDelegate) : GestureDetector.SimpleOnGestureListener(), Collapsable {
    companion object {
        private const val GESTURE_THRESHOLD = 10
    }

    override var isAnimating = false

    var isFirstGesture = false
    var x1 = 0F
    var y1 = 0F
    var isVerticalScroll = true

    override var state: ScrollState = ScrollState.EXPANDED

    override val isExpanded: Boolean
        get() = state == ScrollState.EXPANDED

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // The event is consumed during a vertical scroll but does nothing here.
        if (isVerticalScroll) return true
        var distance = distanceX
        val isFirstGesture = isFirstGesture
        // On the first event the distance is measured from x1 instead of the per-event step, and
        // getNewState keeps the current state.
        if (isFirstGesture) {
            this.isFirstGesture = false
            distance = x1 - e2.x

        }
        // Total movement since x1, positive for a leftward swipe, e.g. x1 300 and e2.x 280 give
        // 20.
        val firstGestureDistance = (x1 - e2.x).toInt()
        // Runs before the state check; rows ignore this call while EXPANDED.
        delegate.updateView(distance.toInt())
        val oldState = state
        val newState = getNewState(firstGestureDistance, isFirstGesture)
        if (shouldScroll(oldState, newState)) {
            // State is set before the animator starts, so isExpanded in the update listener
            // already tells the direction.
            state = newState
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 400
                addUpdateListener {
                    delegate.changeExpandState(isExpanded, it.animatedValue as Float)
                }
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            animator.start()
        }
        return true
    }

    private fun getNewState(currentCoord: Int, isFirstGesture: Boolean): ScrollState {
        if (isFirstGesture) return state
        // From COLLAPSED_START a rightward swipe over 10px expands; from EXPANDED a leftward one
        // over 10px collapses; every other case keeps the current state.
        return if (this.state == ScrollState.COLLAPSED_START && currentCoord < -GESTURE_THRESHOLD) {
            ScrollState.EXPANDED
        } else if (this.state == ScrollState.EXPANDED && currentCoord > GESTURE_THRESHOLD) {
            ScrollState.COLLAPSED_START
        } else if (this.state == ScrollState.EXPANDED) {
            ScrollState.EXPANDED
        } else if (this.state == ScrollState.COLLAPSED_START) {
            ScrollState.COLLAPSED_START
        } else {
            ScrollState.COLLAPSED_SCROLL
        }
    }

    /**
     * COLLAPSED_SCROLL never expands directly; the columns must first scroll back to offset 0
     * (COLLAPSED_START).
     */
    private fun shouldScroll(oldState: ScrollState, newState: ScrollState) = !isAnimating &&
            ((oldState == ScrollState.EXPANDED && newState != ScrollState.EXPANDED) || (oldState == ScrollState.COLLAPSED_START && newState == ScrollState.EXPANDED))

    /**
     * Returning true from onDown lets GestureDetector deliver the later scroll events.
     */
    override fun onDown(e: MotionEvent) = true

    /**
     * Flings are consumed without momentum scrolling.
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {

        return true
    }

    override fun onLongPress(e: MotionEvent) = Unit

    override fun onShowPress(e: MotionEvent) = Unit

    override fun onSingleTapUp(e: MotionEvent) = true

}
