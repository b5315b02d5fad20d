package com.ixdezo.stories.ui.stories

import androidx.compose.runtime.MutableState

/**
 * Advances the animation step counter to the next value.
 */
internal class AnimationStepAdvance(
	private val animationStep: MutableState<Int>
) : () -> Unit {

	override fun invoke() {
		// Each call moves the step forward by exactly one, with no upper bound.
		animationStep.value = animationStep.value + 1
	}
}
