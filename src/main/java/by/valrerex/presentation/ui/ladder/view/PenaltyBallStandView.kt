/*
 * Draws a pulsing target from four copies of one drawable, all stacked at the centre of the frame.
 * One looping animator drives three of them at different phases: each grows from normal size to
 * three times it while fading from 0.8 opacity to transparent. The update listener never touches
 * the fourth copy, so it keeps its default size and opacity. The animator starts when the view is
 * constructed, follows the view's visibility, and stops when the view leaves the window.
 */
package by.valrerex.presentation.ui.ladder.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.ixdezo.challenges.R

class PenaltyBallStandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var animator: ValueAnimator? = null

    init {
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }

        val oval1 = createOval()
        val oval2 = createOval()
        val oval3 = createOval()
        val oval4 = createOval()

        addView(oval1, params)
        addView(oval2, params)
        addView(oval3, params)
        addView(oval4, params)

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3_000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            // Worked example at value 0.5: the first ring gets scale 2 and alpha 0.4, the second
            // (0.16) gets 1.32 and 0.672, and the third (0.84) gets 2.68 and 0.128.
            addUpdateListener {
                val value = it.animatedValue as Float
                // Phase-shifted copies of the progress so the rings pulse one after another
                val nextValue1 = if (value > 0.34f) value - 0.34f else value + 0.66f
                // The offsets of 0.34 and 0.66 wrap past 1, so the rings sit about a third of a
                // cycle apart. When a ring wraps, it jumps from full size and near-zero alpha back
                // to scale 1 and alpha 0.8.
                val nextValue2 = if (value > 0.66f) value - 0.66f else value + 0.34f

                oval1.scaleX = 1f + value * SCALE_FACTOR
                oval1.scaleY = 1f + value * SCALE_FACTOR
                oval1.alpha = (1f - value) * ALPHA_FACTOR

                oval2.scaleX = 1f + nextValue1 * SCALE_FACTOR
                oval2.scaleY = 1f + nextValue1 * SCALE_FACTOR
                oval2.alpha = (1f - nextValue1) * ALPHA_FACTOR

                oval3.scaleX = 1f + nextValue2 * SCALE_FACTOR
                oval3.scaleY = 1f + nextValue2 * SCALE_FACTOR
                oval3.alpha = (1f - nextValue2) * ALPHA_FACTOR
            }
        }
        animator?.start()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        when (visibility) {
            // A paused animator still reports isStarted, so it resumes where it stopped. After
            // cancel, isStarted is false and start begins again from 0.
            VISIBLE -> if (animator?.isStarted == true) animator?.resume() else animator?.start()
            INVISIBLE -> animator?.pause()
            GONE -> animator?.cancel()
        }
        super.onVisibilityChanged(changedView, visibility)
    }

    override fun onDetachedFromWindow() {
        // Once cancelled here, the animator only runs again after a later change to VISIBLE.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun createOval(): ImageView {
        return ImageView(context).apply {
            setImageResource(R.drawable.penalty_ball_stand_shape)
        }
    }

    companion object {
        private const val ALPHA_FACTOR = 0.8f
        private const val SCALE_FACTOR = 2f
    }
}
