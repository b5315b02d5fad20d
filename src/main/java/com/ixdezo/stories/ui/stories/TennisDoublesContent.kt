/*
 * Shows the doubles count as an animated number above a pluralized caption, with both
 * right-aligned in a column. When the number animation finishes, it adds one to the shared
 * animationStep counter, which the caller supplies and can observe. A null doublesMatches is
 * animated toward 0 and also pluralized as 0.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.AnimatedText
import com.ixdezo.ui.comon.format

@Composable
internal fun AnimatedVisibilityScope.TennisDoublesContent(
    tennis: Story.Tennis,
    digitsStyle: TextStyle,
    descriptionStyle: TextStyle,
    animationStep: MutableState<Int>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // The finish callback is remembered per tennis value, so a new story gets a fresh lambda
        // while plain recompositions reuse the same one.
        AnimatedText(
            style = digitsStyle,
            targetValue = tennis.doublesMatches ?: 0,
            modifier = Modifier
                .height(132.dp)
                .graphicsLayer {
                    // This lifts the digits 24 dp and nudges them 8 dp right. It moves only the
                    // drawing, not the layout, so the 132 dp slot stays where the column placed
                    // it.
                    translationY = -24.dp.toPx()
                    translationX = 8.dp.toPx()
                },
            valueConverter = { it.format() },
            animationFinished = remember(tennis) { { animationStep.value += 1 } },
        )

        Text(
            text = pluralStringResource(
                R.plurals.stories_tennis_doubles_tournaments,
                tennis.doublesMatches ?: 0,
            ),
            style = descriptionStyle.copy(textAlign = TextAlign.End),
            modifier = Modifier
                .height(132.dp)
                .graphicsLayer {
                    // The caption is raised 48 dp, twice the digits' lift, so it draws 24 dp
                    // closer to them than its layout slot implies.
                    translationY = -48.dp.toPx()
                }
        )
    }
}
