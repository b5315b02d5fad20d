package com.ixdezo.stories.ui.stories

import androidx.compose.runtime.MutableState

/**
 * Advances the animation step counter to the next value.
 * Called when the stocks AnimatedText finishes.
 */
internal class AnimationStepAdvanceThird(
	private val animationStep: MutableState<Int>
) : () -> Unit {

	override fun invoke() {
		// Each finished stocks animation moves the step one forward; no upper bound.
		animationStep.value = animationStep.value + 1
	}
}
