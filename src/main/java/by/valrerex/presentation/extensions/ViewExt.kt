/*
 * Extension helpers for views: one-shot layout callbacks, null-tolerant background colour setters
 * that return the receiver for chaining, and visibility changes animated either by androidx
 * transitions or by the view's property animator. The transition helpers start the delayed
 * transition before changing visibility so the framework can record the starting state. The
 * animator helpers set the starting alpha or translation themselves and mark a view GONE only when
 * its hide animation ends.
 */
package by.valrerex.presentation.extensions

import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

/**
 * Hides viewToHide on the next global layout when viewToFit is fully clipped (getGlobalVisibleRect
 * returns false) or partly clipped, which shows as a visible rectangle smaller than the view in
 * either dimension.
 */
fun hideViewIfNotFits(viewToHide: View, viewToFit: View) {
    val r = Rect()
    viewToFit.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so each call checks the layout only once.
            viewToFit.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // check if the whole view is visible on screen

            if (
                !viewToFit.getGlobalVisibleRect(r)
                || viewToFit.height != r.height()
                || viewToFit.width != r.width()
            ) {
                viewToHide.gone()
            }
        }
    })
}

/**
 * Runs f once, on the first global layout where both measured width and height are non-zero;
 * layouts at zero size leave the listener registered. f is crossinline because it is called from
 * inside the listener object.
 */
inline fun View.afterMeasured(crossinline f: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun View?.setBackgroundColorRes(@ColorRes color: Int): View? {
    this?.setBackgroundColor(this.context.getColorById(color))
    // Returns the receiver, even when it is null, so calls can be chained.
    return this
}

fun View?.setBackgroundTintById(color: Int): View? {
    this?.let {
        ViewCompat.setBackgroundTintList(
            it,
            ColorStateList.valueOf(
                it.context.getColorById(color)
            )
        )
    }
    return this
}

/**
 * The default parent works only when the view is attached to a ViewGroup; otherwise the cast
 * throws.
 */
fun View.showAnimatedSlide(
    isVisible: Boolean,
    durationTime: Long = 1000L,
    parent: ViewGroup = this.parent as ViewGroup
) {
    val slide = Slide(Gravity.BOTTOM)
    slide.duration = durationTime
    slide.addTarget(this)

    TransitionManager.beginDelayedTransition(parent, slide)
    show(isVisible)
}

fun View.showAnimatedFade(
    isVisible: Boolean,
    durationTime: Long = 1000L,
    parent: ViewGroup = this.parent as ViewGroup
) {
    val fade = Fade()
    fade.duration = durationTime
    fade.addTarget(this)

    TransitionManager.beginDelayedTransition(parent, fade)
    show(isVisible)
}

fun View.showAnimatedSlideNFade(
    isVisible: Boolean,
    durationTime: Long = 1000L,
    parent: ViewGroup = this.parent as ViewGroup
) {
    val transitionSet = TransitionSet()
    transitionSet.duration = durationTime
    transitionSet.addTransition(Slide(Gravity.BOTTOM))
    transitionSet.addTransition(Fade())
    transitionSet.addTarget(this)

    TransitionManager.beginDelayedTransition(parent, transitionSet)
    show(isVisible)
}

/**
 * Showing resets alpha to 0 before making the view visible, so a view left at alpha 0 by an
 * earlier hide fades back in. endAction runs when either animation finishes.
 */
fun View.fadeVisibilityChange(show: Boolean, duration: Long = 500L, endAction: (() -> Unit)? = null) {
    if (show) {
        alpha = 0f
        visibility = android.view.View.VISIBLE
        animate().alpha(1f).setDuration(duration).withEndAction {
            endAction?.invoke()
        }.start()
    } else {
        animate().alpha(0f).setDuration(duration).withEndAction {
            visibility = android.view.View.GONE
            endAction?.invoke()
        }.start()
    }
}

fun View.slideVisibilityChange(show: Boolean, duration: Long = 500L, endAction: (() -> Unit)? = null) {
    // The offset is the current height, so the view slides up by its own height. A view never laid
    // out has height 0, so on show only its alpha changes. Hiding animates translation only.
    val offsetY = -height.toFloat()
    if (show) {
        translationY = offsetY
        alpha = 0f
        visibility = android.view.View.VISIBLE
        animate().translationY(0f).alpha(1f).setDuration(duration).withEndAction {
            endAction?.invoke()
        }.start()
    } else {
        animate().translationY(offsetY).setDuration(duration).withEndAction {
            visibility = android.view.View.GONE
            endAction?.invoke()
        }.start()
    }
}
