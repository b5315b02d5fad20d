/*
 * Advances the shared animation step counter by one, or by two depending on the story's best
 * singles ranking.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.runtime.MutableState
import com.ixdezo.stories.model.Story
import kotlin.Unit

internal class TennisRankingStepLambda(
    private val state: Story.Tennis,
    private val animationStepDelegate: MutableState<Int>,
) : Function0<Unit> {
    override fun invoke() {
        animationStepDelegate.value++
        // A negative best ranking advances one step further.
        if ((state.singleBestRanking ?: Int.MAX_VALUE) < 0) animationStepDelegate.value++
    }
}
