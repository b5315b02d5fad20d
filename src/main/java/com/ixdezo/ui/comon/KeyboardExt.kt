/*
 * Moves a view up so the soft keyboard does not cover it. The animated version reads the
 * container's visible frame bottom in onPrepare and again in onStart. From those two values it
 * decides whether the keyboard opens or closes and how far the view's bottom lies past the visible
 * area. onProgress then translates the view by that distance, scaled by the IME animation
 * fraction. The legacy version applies a fixed shift whenever a layout pass shows the visible
 * frame shrunk by more than 15% of the root height.
 */
package com.ixdezo.ui.comon

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

fun shiftViewWithKeyboard(container: View, view: View) {
    ViewCompat.setWindowInsetsAnimationCallback(
        view,
        object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
            var startValue = 0
            var endValue = 0
            var shift = 0
            var isOpenAction = false

            // This runs before the layout changes, so it records the frame bottom from before the
            // keyboard moves; onStart then sees the final one.
            override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                container.run {
                    val rect = Rect()
                    getWindowVisibleDisplayFrame(rect)
                    startValue = rect.bottom
                }
            }

            override fun onStart(
                animation: WindowInsetsAnimationCompat,
                bounds: WindowInsetsAnimationCompat.BoundsCompat
            ): WindowInsetsAnimationCompat.BoundsCompat {
                container.run {
                    val rect = Rect()
                    getWindowVisibleDisplayFrame(rect)
                    endValue = rect.bottom
                }
                val bottom = view.bottom
                if (startValue > endValue) { // open action
                    isOpenAction = true
                    // Example: start 2000, end 1200 and view bottom 1500 give an open with shift
                    // 300; closing measures against the old visible bottom, so the reversed values
                    // also give 300.
                    shift = if (endValue < bottom) bottom - endValue else 0
                } else {
                    isOpenAction = false
                    shift = if (startValue < bottom) bottom - startValue else 0
                }
                return super.onStart(animation, bounds)
            }

            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: List<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat {
                val imeAnimation =
                    runningAnimations.firstOrNull { it.typeMask and WindowInsetsCompat.Type.ime() != 0 }
                        ?: return insets
                // When the view was never covered, its translation is left untouched for this
                // animation.
                if (shift == 0) return insets
                val topPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                // Opening moves the view from 0 toward -(shift + status bar height), and closing
                // moves it back; with shift 300, top 60 and fraction 0.5, both give -180.
                view.translationY = if (isOpenAction) {
                    (-shift - topPadding) * (imeAnimation.interpolatedFraction)
                } else {
                    (-shift - topPadding) * (1 - imeAnimation.interpolatedFraction)
                }
                return insets
            }
        })
}

fun shiftViewWithKeyboardLegacy(rootView: View, viewToShift: View) {
    // Converts 150 dip into its equivalent px
    var scrollOffset = rootView.context?.convertDpToPxF(150) ?: 0f
    scrollOffset = -scrollOffset
    rootView.viewTreeObserver.addOnGlobalLayoutListener {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        // Example: a root 2000 px tall with a visible frame of 1400 px gives a difference of 600,
        // which exceeds 300, so the view is shifted.
        val heightDiff = rootView.rootView.height - (r.bottom - r.top)
        // if more than 15% of the screen, its probably a keyboard...
        if (heightDiff > rootView.rootView.height * 0.15) {
            viewToShift.translationY = scrollOffset
        } else {
            viewToShift.translationY = 0f
        }
    }
}
