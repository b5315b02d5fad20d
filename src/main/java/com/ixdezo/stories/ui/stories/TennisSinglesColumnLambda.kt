/*
 * Emits a left-aligned column that pairs an animated singles-match count with a pluralized
 * description, both shifted by graphics-layer offsets. The class captures the story state, two
 * text styles and the shared step counter, and invoking it inside an AnimatedVisibilityScope draws
 * the column. When the number animation ends, the remembered callback bumps the step counter that
 * callers share through the same MutableState.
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
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.AnimatedText

internal class TennisSinglesColumnLambda(
    private val state: Story.Tennis,
    private val digitsStyle: TextStyle,
    private val descriptionStyle: TextStyle,
    private val animationStepDelegate: MutableState<Int>,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            // The digits are 132 dp tall, then moved 24 dp up and 8 dp left; a null singlesMatches
            // animates to 0.
            AnimatedText(
                modifier = Modifier
                    .height(132.dp)
                    .graphicsLayer(TennisDigitsOffsetLambda),
                targetValue = state.singlesMatches ?: 0,
                style = digitsStyle,
                valueConverter = TennisDigitsFormatLambda,
                animationFinished = remember { TennisAnimationStepLambda(animationStepDelegate) },
            )

            Text(
                modifier = Modifier
                    .height(132.dp)
                    .graphicsLayer(TennisDescriptionOffsetLambda),
                text = pluralStringResource(
                    R.plurals.stories_tennis_single_tournaments,
                    state.singlesMatches ?: 0,
                ),
                style = descriptionStyle,
            )
        }
    }
}
