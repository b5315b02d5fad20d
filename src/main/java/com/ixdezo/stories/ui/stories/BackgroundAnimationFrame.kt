package com.ixdezo.stories.ui.stories

import androidx.compose.runtime.MutableState

/**
 * Frame callback: updates the background progress state each frame,
 * and calls [animationFinished] when the target percent is reached.
 */
internal class BackgroundAnimationFrame(

	/** Target percent to compare against each frame's value. */
	private val percent: Float,

	/** Called when animation reaches [percent]. */
	private val animationFinished: () -> Unit,

	private val progressState: MutableState<Float>
) : (Float, Float) -> Unit {

	override fun invoke(
		percent: Float,
		delta: Float,
	) {
		progressState.value = percent

		// The parameter shadows the field, so this.percent is the target. Exact float equality:
		// only a frame landing exactly on the target fires.
		if (percent == this.percent) {
			animationFinished()
		}
	}
}
