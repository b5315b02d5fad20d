/*
 * Drives the penalty-kick screen's animations on a FragmentLadderGameBinding. These cover the
 * background and hint views entering and leaving through transitions, the layout shifting when a
 * corner is picked, the ball spinning and flying to that corner, and a dialog sliding in. init
 * must run first, because every view access goes through the lateinit binding and the lazy
 * animators read it. A single ValueAnimator serves two shifts: shiftViewsWithDialog narrows its
 * range and stops the ball fade, and clearAnimations restores both.
 */
package by.valrerex.presentation.ui.ladder

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnEnd
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentLadderGameBinding
import by.valrerex.presentation.extensions.showAnimatedSlide
import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class LadderPenaltyKickDialogAnimatorDelegate @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Negated dimension. Because the views get translationY = -value, a dimension d moves them
     * down by d at the end of the first shift.
     */
    private val viewShift: Float = -context.resources.getDimension(R.dimen.slide_distance_ladder_penalty)
    /**
     * Cleared only for the dialog shift so the ball alpha is left alone; clearAnimations sets it
     * back.
     */
    private var shouldAnimateBall = true
    /**
     * Signed rotation in degrees whose sign follows the side of the ball the picked corner lies
     * on.
     */
    private var rotateValue = BALL_ROTATION

    private val animator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, viewShift).apply {
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                try {
                    binding.ladderGates.translationY = -value
                    binding.ivBackground.translationY = -value
                    if (shouldAnimateBall) {
                        // Goes from 0 to 1 over the 0 to viewShift range, so the ball and its
                        // stand fade in while the views shift.
                        val multiplier = value / viewShift
                        binding.ivBall.alpha = multiplier
                        binding.standBall.alpha = multiplier
                    }
                } catch (ext: IllegalStateException) {
                    // If a view access throws, the animation stops itself instead of failing on
                    // every frame.
                    valueAnimator.cancel()
                }
            }
            duration = VIEW_SHIFT_DURATION
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * startBallProgress replaces the single value with 0 to rotateValue before each start, giving
     * one turn per 1500 ms until cancelled.
     */
    private val ballProgress: ObjectAnimator by lazy {
        ObjectAnimator
            .ofFloat(binding.ivBall, "rotation", rotateValue)
            .apply {
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                duration = 1500
            }
    }

    private lateinit var binding: FragmentLadderGameBinding

    fun init(binding: FragmentLadderGameBinding) {
        this.binding = binding
    }

    fun startAnimations(isReset: Boolean) {
        // The same delay is applied twice: once before the transition and again as the start delay
        // of the gates and texts. A non-reset start therefore shows the background at 500 ms and
        // the other views at 1000 ms.
        val delayMillis = if (isReset) 0L else 500L
        binding.root.postDelayed({ showBackground(
            show = true,
            delay = delayMillis
        ) }, delayMillis)
    }

    private fun showBackground(show: Boolean, delay: Long, onEnd: (() -> Unit)? = null) {
        // When showing, the background moves at once and the rest waits; when hiding, the order is
        // reversed.
        val slideDelay = if (show) 0L else delay
        val fadeDelay = if (show) delay else 0L

        val slideBackground = Slide(Gravity.BOTTOM).apply {
            startDelay = slideDelay
            duration = 500L

            addTarget(binding.ivBackground.id)
        }
        val fadeBackground = Fade().apply {
            startDelay = slideDelay
            duration = VIEW_SHIFT_DURATION

            addTarget(binding.ivBackground.id)
        }
        val slideViews = Slide(Gravity.BOTTOM).apply {
            duration = 500L
            startDelay = fadeDelay

            addTarget(binding.ivShadow.id)
            addTarget(binding.textHint.id)
            addTarget(binding.textMain.id)
        }
        val fadeViews = Fade().apply {
            duration = 800L
            startDelay = fadeDelay

            addTarget(binding.ladderGates.id)
            addTarget(binding.ivShadow.id)
            addTarget(binding.textHint.id)
            addTarget(binding.textMain.id)
        }
        val transitionSet = TransitionSet().apply {
            addTransition(slideBackground)
            addTransition(fadeBackground)

            addTransition(slideViews)
            addTransition(fadeViews)

            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    // The gates animate their own content only after every transition in the set
                    // has ended.
                    if (show) binding.ladderGates.showViewsAnimated()
                    onEnd?.invoke()
                }
            })
        }
        // Must come before the visibility changes below, which the transitions then animate.
        TransitionManager.beginDelayedTransition(binding.root, transitionSet)

        binding.ivBackground.show(show)
        binding.ladderGates.show(show)
        binding.ivShadow.show(show)
        binding.textHint.show(show)
        binding.textMain.show(show)
    }

    /**
     * Only the shadow and texts slide out, over the same time as a shot; the gates stay visible.
     */
    fun hideViewsAnimated() {
        try {
            val slide = Slide(Gravity.BOTTOM).apply {
                duration = SHOT_DURATION

                addTarget(binding.ivShadow.id)
                addTarget(binding.textHint.id)
                addTarget(binding.textMain.id)
            }
            val fade = Fade().apply {
                duration = SHOT_DURATION

                addTarget(binding.ivShadow.id)
                addTarget(binding.textHint.id)
                addTarget(binding.textMain.id)
            }
            val transitionSet = TransitionSet().apply {
                addTransition(slide)
                addTransition(fade)
            }
            TransitionManager.beginDelayedTransition(binding.root, transitionSet)

            binding.ivShadow.gone()
            binding.textHint.gone()
            binding.textMain.gone()
        } catch (ext: IllegalStateException) {
            Timber.w("LadderPenaltyKickDialog binding is null")
        }
    }

    fun startBallProgress() {
        // A negative shiftX means the corner is left of the ball's on-screen center, so the ball
        // spins counterclockwise.
        rotateValue = if (shiftX < 0) -BALL_ROTATION else BALL_ROTATION

        ballProgress.setFloatValues(0f, rotateValue)
        ballProgress.start()
    }

    fun stopBallProgress() {
        ballProgress.cancel()
    }

    fun animateBall(endAnimationCallback: () -> Unit) {
        val (positionX, positionY) = binding.ladderGates.getSelectedCornerPosition()
        val visibleRect = Rect()
        binding.ivBall.getGlobalVisibleRect(visibleRect)
        val centerBallX = (visibleRect.right + visibleRect.left) / 2f

        val offsetX = positionX - centerBallX
        val offsetY = positionY - binding.ivBall.y
        // Subtracting half the ball height aims the ball's vertical center, not its top edge, at
        // the corner.
        val shiftedY = offsetY - binding.ivBall.height / 2f

        // The sideways bulge scales with the vertical distance. It is a quarter of it with
        // reversed sign when the corner is within 50 px of straight ahead, and otherwise half of
        // it, signed by the corner's side.
        val shiftParabolaX: Float = when {
            (offsetX > -50f && offsetX < 50f) -> - shiftedY / 4
            (offsetX >= 0) -> shiftedY / 2
            else -> -shiftedY / 2
        }

        // Adds four times rotateValue, for example 1440 degrees, over the same 1200 ms as the
        // flight.
        binding.ivBall
            .animate()
            .setInterpolator(LinearInterpolator())
            .setUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Float
                // The flight uses the first half of the duration, and the ball then holds at the
                // corner; at animatedValue 0.25, progressPoint is 0.5.
                val progressPoint = if (animatedValue < 0.5f) animatedValue * 2 else 1f
                val inversePoint = 1 - progressPoint
                // Sideways arc of the shot along a cubic curve
                val parabolaX = (3*inversePoint*inversePoint*progressPoint*0.1 +
                        3*inversePoint*progressPoint*progressPoint*0.6)
                // The curve is 0 at both ends, so the bulge is gone on arrival. At progressPoint
                // 0.5 it is 0.0375 + 0.225 = 0.2625 of shiftParabolaX.
                val shiftX = parabolaX.toFloat() * shiftParabolaX

                // Stays fully opaque during the flight, then fades linearly to 0, for example 0.5
                // at animatedValue 0.75.
                val alpha = if (animatedValue < 0.5) 1f else 1f - (animatedValue - 0.5f) * 2

                // With factor 0.7 the ball ends at 0.3 of its size.
                val scale = 1f - progressPoint * BALL_SCALE_FACTOR

                binding.ivBall.translationX = offsetX * progressPoint + shiftX
                binding.ivBall.translationY = shiftedY * progressPoint
                binding.ivBall.scaleX = scale
                binding.ivBall.scaleY = scale
                binding.ivBall.alpha = alpha
                binding.standBall.alpha = inversePoint
            }
            .rotationBy(rotateValue * 4)
            .setDuration(SHOT_DURATION)
            .withEndAction {
                // Both balls are hidden before the callback runs.
                binding.standBall.gone()
                binding.ivBall.gone()
                endAnimationCallback()
            }
            .start()
    }

    /**
     * Recomputed on each read from the current layout, the same way animateBall computes offsetX.
     */
    private val shiftX: Float get() {
        val (positionX, _) = binding.ladderGates.getSelectedCornerPosition()
        val visibleRect = Rect()
        binding.ivBall.getGlobalVisibleRect(visibleRect)
        val centerBallX = (visibleRect.right + visibleRect.left) / 2f

        return positionX - centerBallX
    }

    /**
     * Undoes the translation, rotation, scale and alpha that animateBall and the spin leave on the
     * ball.
     */
    private fun clearBallAnimations() {
        with(binding.ivBall) {
            alpha = 1f

            translationX = 0f
            translationY = 0f
            rotation = 0f

            scaleX = 1f
            scaleY = 1f
        }
    }

    /**
     * Shifts the gates and background down while fading the ball in, using the 0 to viewShift
     * range that clearAnimations restores after a dialog shift.
     */
    fun shiftViewsOnCornerSelection() {
        binding.ivBall.show()
        binding.standBall.show()
        animator.start()
    }

    fun showDialog() {
        binding.root.postDelayed({
            binding.containerDialog.root.showAnimatedSlide(
                isVisible = true,
                parent = binding.root,
            )

            shiftViewsWithDialog()
        }, 400)
    }

    private fun shiftViewsWithDialog() {
        // Continues from the end of the first shift and moves the views back up by
        // DIALOG_VIEWS_SHIFT dp converted to pixels.
        animator.setFloatValues(
            viewShift,
            viewShift + binding.root.context.convertDpToPxF(DIALOG_VIEWS_SHIFT)
        )

        shouldAnimateBall = false

        animator.start()
    }

    fun clearAnimations(finishAction: () -> Unit) {
        ValueAnimator.ofFloat(
            1f, 0f
        ).apply {
            duration = 800L
            interpolator = AccelerateInterpolator()
            addUpdateListener { valueAnimator ->
                val multiplier = valueAnimator.animatedValue as Float

                // Each frame multiplies the already reduced translation, so it shrinks faster than
                // the multiplier alone and reaches exactly 0 on the last frame.
                binding.ivBackground.translationY *= multiplier
                binding.ladderGates.translationY *= multiplier
            }
            doOnEnd {
                finishAction()
            }
        }.start()

        // These resets run at once, while the decay is still running; only finishAction waits for
        // it to end.
        shouldAnimateBall = true

        binding.ladderGates.reset {}

        binding.ivBall.gone()
        binding.standBall.gone()

        clearBallAnimations()

        animator.setFloatValues(0f, viewShift)

        binding.containerDialog.root.showAnimatedSlide(
            isVisible = false,
            parent = binding.root,
        )
    }

    /**
     * Reading the lazy animators here creates them if they were never used.
     */
    fun destroy() {
        binding.ivBall.clearAnimation()
        binding.ivBall.animate().cancel()

        animator.cancel()

        ballProgress.cancel()
    }

    companion object {
        private const val DIALOG_VIEWS_SHIFT = 50
        private const val VIEW_SHIFT_DURATION = 700L
        private const val SHOT_DURATION = 1200L
        private const val BALL_ROTATION = 360f
        private const val BALL_SCALE_FACTOR = 0.7f
    }
}
