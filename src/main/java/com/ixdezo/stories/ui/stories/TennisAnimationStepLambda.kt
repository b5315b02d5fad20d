/*
 * Increments the shared animation step counter by one each time this no-argument callback is
 * invoked.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.runtime.MutableState
import kotlin.Unit

internal class TennisAnimationStepLambda(
    private val animationStepDelegate: MutableState<Int>,
) : Function0<Unit> {
    override fun invoke() {
        animationStepDelegate.value++
    }
}
