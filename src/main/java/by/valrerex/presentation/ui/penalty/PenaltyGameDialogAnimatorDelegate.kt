/*
 * Drives the penalty-shot dialog's animations on a bound fragment layout. The sequence is an intro
 * reveal of the background, gates, shadow and texts, then a vertical shift that fades the ball in,
 * then the shot along a curved path to the selected corner, and finally a reset back to the start.
 * init must run first, because every other method reads the lateinit binding. The shift animator
 * and the shot both report back through callbacks, and reset and destroy clear or cancel them.
 * shouldAnimateBg lets the background and gates move only until the first shift completes.
 */
package by.valrerex.presentation.ui.penalty

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnEnd
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentPenaltyGameBinding
import by.valrerex.presentation.extensions.fadeVisibilityChange
import by.valrerex.presentation.extensions.showAnimatedFade
import by.valrerex.presentation.extensions.showAnimatedSlide
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

class PenaltyGameDialogAnimatorDelegate(context: Context) {

    /**
     * Assigned only in init; destroy is the one method that checks it before use.
     */
    private lateinit var binding: FragmentPenaltyGameBinding

    /**
     * Stored by shiftViewsOnCornerSelection and called when the shift animator ends; reset and
     * destroy null it.
     */
    private var endAnimationCallback: (() -> Unit)? = null

    /**
     * Negated, so the shift animates from 0 down to minus the dimension; a 100px dimension gives
     * -100.
     */
    private val viewShift = -context.resources.getDimension(R.dimen.slide_distance_ladder_penalty)
    /**
     * The shot rotates by four times this value, so 360 gives 1440 degrees, four full turns.
     */
    private var rotateValue = BALL_ROTATION
    private var shouldAnimateBg = true

    fun init(binding: FragmentPenaltyGameBinding) {
        this.binding = binding

        // The intro reveal runs 100 ms later from the root's message queue, not inside init.
        binding.root.postDelayed({
            showBackground(true)
        }, 100)
    }

    /**
     * beginDelayedTransition records the current state before the show() calls, so the set
     * animates those visibility changes. Shadow and texts both slide up from the bottom (600 ms)
     * and fade (1000 ms), while the gates only fade. ivBackground is not a target of either
     * transition. After a show, the gates then animate their own inner views.
     */
    private fun showBackground(show: Boolean, onEnd: (() -> Unit)? = null) {
        TransitionSet().apply {
            addTransition(Slide(Gravity.BOTTOM).apply {
                duration = 600
                addTarget(binding.ivShadow.id)
                addTarget(binding.textHint.id)
                addTarget(binding.textMain.id)
            })
            addTransition(Fade().apply {
                duration = 1000
                addTarget(binding.penaltyGates.id)
                addTarget(binding.ivShadow.id)
                addTarget(binding.textHint.id)
                addTarget(binding.textMain.id)
            })
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    if (show) {
                        binding.penaltyGates.showViewsAnimated()
                    }
                    onEnd?.invoke()
                }
            })
        }.let {
            TransitionManager.beginDelayedTransition(binding.root, it)
            binding.ivBackground.show(show)
            binding.penaltyGates.show(show)
            binding.ivShadow.show(show)
            binding.textHint.show(show)
            binding.textMain.show(show)
        }
    }

    fun shiftViewsOnCornerSelection(endAnimationCallback: () -> Unit) {
        this.endAnimationCallback = endAnimationCallback
        binding.ivBall.show()
        binding.standBall.show()
        // The animator is created lazily on first start, and later calls reuse the same instance.
        animator.start()
    }

    fun animateBall(endAnimationCallback: () -> Unit) {
        binding.ivShadow.showAnimatedSlide(false, 500)
        binding.textMain.showAnimatedFade(false, 200)
        binding.textHint.showAnimatedFade(false, 200)
        val point = binding.penaltyGates.getSelectedCornerPosition()

        val ballRect = Rect()
        binding.ivBall.getGlobalVisibleRect(ballRect)
        val ballPos = (ballRect.left + ballRect.right) / 2.0f

        // dx is the horizontal gap from the ball's on-screen centre to the corner point; dy is the
        // vertical gap from the ball's y, offset by 6px.
        val dx = (point.x - ballPos)
        val dy = (point.y - binding.ivBall.y - 6f)

        // Sideways curve amplitude: small for near-center shots, larger and mirrored for side shots
        val curveAmplitude = if (dx > -50 && dx < 50) {
            -dy / 4
        } else if (dx < 0) {
            -dy / 2
        } else {
            dy / 2
        }

        binding.ivBall.animate()
            .setInterpolator(LinearInterpolator())
            .setUpdateListener {
                val v = it.animatedValue as Float
                val oneMinusT = 1 - v

                // A cubic Bezier weight that is 0 at both v=0 and v=1, so the sideways bow
                // vanishes at the start and the ball lands on the straight-line target. At v=0.5
                // it is 0.0375+0.225=0.2625, about a quarter of curveAmplitude.
                val arcT = 3 * oneMinusT * oneMinusT * v * 0.1 + 3 * oneMinusT * v * v * 0.6
                val shiftX = curveAmplitude * arcT.toFloat()
                // Alpha stays 1 for the first half, then falls linearly to 0; at v=0.75 it is 0.5.
                val alphaFadeInOut = if (v < 0.5) 1.0f else 1 - ((v - 0.5f) * 2)

                binding.ivBall.translationX = shiftX + v * dx
                binding.ivBall.translationY = v * dy
                // With a factor of 0.7, the ball shrinks from full size to 0.3 at the end.
                val scale = 1 - BALL_SCALE_FACTOR * v
                binding.ivBall.scaleX = scale
                binding.ivBall.scaleY = scale
                binding.ivBall.alpha = alphaFadeInOut
                binding.standBall.alpha = oneMinusT
            }
            .rotationBy(4 * rotateValue)
            .setDuration(SHOT_DURATION)
            .withEndAction {
                binding.standBall.gone()
                binding.ivBall.gone()
                endAnimationCallback()
            }.start()
    }

    private val animator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, viewShift).apply {
            addUpdateListener {
                val animatorValue = it.animatedValue as Float
                // The value runs from 0 to viewShift, so translationY grows from 0 to the positive
                // distance. The alpha below goes from 0 to 1; halfway, -50 over -100 gives 0.5.
                val translationY = -animatorValue
                try {
                    if (shouldAnimateBg) {
                        binding.penaltyGates.translationY = translationY
                        binding.ivBackground.translationY = translationY
                    }
                    binding.ivBall.alpha = -translationY / viewShift
                    binding.standBall.alpha = -translationY / viewShift
                } catch (
                    exception: IllegalStateException
                ) {
                    // Cancelling still ends the animator, so doOnEnd and the stored callback run
                    // even after this failure.
                    cancel()
                }
            }
            doOnEnd {
                // After the first completed shift, later shifts only fade the ball views in.
                shouldAnimateBg = false
                endAnimationCallback?.invoke()
            }
            duration = VIEW_SHIFT_DURATION
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun getShiftX(): Float {
        val point = binding.penaltyGates.getSelectedCornerPosition()
        val ballRect = Rect()
        binding.ivBall.getGlobalVisibleRect(ballRect)

        val ballPos = (ballRect.left + ballRect.right) / 2.0f
        return (point.x - ballPos)
    }

    fun showShadow() {
        binding.ivShadow.showAnimatedSlide(true, 400)
        binding.textMain.fadeVisibilityChange(true, 200)
        binding.textHint.fadeVisibilityChange(true, 200)
    }

    /**
     * The callback is nulled before animator.cancel() because cancelling triggers doOnEnd.
     * Cancelling the ball's animate() also skips the shot's end action. finishAction is attached
     * only to textMain's fade. The 400 ms 1-to-0 animator serves purely as a timer to swap the
     * shadow image and re-show the gates' views.
     */
    fun reset(finishAction: () -> Unit) {
        binding.ivShadow.showAnimatedSlide(false, 400)
        binding.textMain.fadeVisibilityChange(false, 200, finishAction)
        binding.textHint.fadeVisibilityChange(false, 200)
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 400
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    binding.ivShadow.setImageResource(R.drawable.gradient_ladder_shadow)
                    binding.penaltyGates.showViewsAnimated()
                }
            })
        }.start()
        binding.penaltyGates.reset {
            showShadow()
        }
        endAnimationCallback = null
        binding.ivBall.animate().cancel()
        animator.cancel()
        binding.ivBall.gone()
        binding.standBall.gone()
        // Restores every transform the shot changed, so the next shot starts from an untransformed
        // ball.
        clearBallAnimations()
    }

    fun destroy() {
        endAnimationCallback = null
        // The guard covers destroy being called without init.
        if (::binding.isInitialized) {
            binding.ivBall.animate().cancel()
            animator.cancel()
        }
    }

    private fun clearBallAnimations() {
        binding.ivBall.alpha = 1f
        binding.ivBall.translationY = 0f
        binding.ivBall.translationX = 0f
        binding.ivBall.rotation = 0f
        binding.ivBall.scaleX = 1f
        binding.ivBall.scaleY = 1f
    }

    companion object {
        /**
         * Durations are in milliseconds.
         */
        private const val VIEW_SHIFT_DURATION = 700L
        private const val SHOT_DURATION = 1000L
        private const val BALL_ROTATION = 360.0f
        private const val BALL_SCALE_FACTOR = 0.7f
    }
}
