/*
 * Wraps the shared step state in a no-argument callback. Each call raises the state's value by
 * one, which recomposes anything reading it.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

import kotlin.Unit

// Advances the story animation to its next step.
internal class StocksStoryIncrementStep(
    animationStepDelegate: MutableState<Int>,
) : () -> Unit {
    /**
     * Delegation reads and writes animationStepDelegate.value directly.
     */
    private var animationStep by animationStepDelegate

    override fun invoke() {
        animationStep++
    }
}
