/*
 * Shows a season-best ranking caption above an animated ranking number, left-aligned in a column.
 * The caption joins three string resources with single spaces, and its middle label depends on the
 * player's gender. When the number animation completes, it adds one to the shared animationStep
 * counter, so the caller can react to each finished step. A null singleBestRanking is animated
 * toward 0.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.model.Gender
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.AnimatedText
import com.ixdezo.ui.comon.format

@Composable
internal fun AnimatedVisibilityScope.TennisSeasonContent(
    tennis: Story.Tennis,
    descriptionStyle: TextStyle,
    digitsStyle: TextStyle,
    animationStep: MutableState<Int>,
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.stories_tennis_season_best) +
                    " ${
                        stringResource(
                            id = if (tennis.gender == Gender.Female) {
                                R.string.common_wta
                            } else {
                                R.string.common_atp
                            }
                        )
                    } ${stringResource(id = R.string.common_ranking_uppercase)}",
            style = descriptionStyle,
        )

        // The finish callback is remembered without a key, so the first lambda is kept for this
        // composable's lifetime even if tennis changes.
        AnimatedText(
            style = digitsStyle,
            targetValue = tennis.singleBestRanking ?: 0,
            modifier = Modifier
                .height(132.dp)
                .graphicsLayer {
                    // This lifts the digits 24 dp and shifts them 8 dp left, moving only the
                    // drawing and not the 132 dp layout slot.
                    translationY = -24.dp.toPx()
                    translationX = -8.dp.toPx()
                },
            valueConverter = { " ${it.format()} " },
            animationFinished = remember { { animationStep.value += 1 } }
        )
    }
}
