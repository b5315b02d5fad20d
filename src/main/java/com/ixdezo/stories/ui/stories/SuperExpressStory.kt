/*
 * Draws a story screen over a background image: a heading, an animated count of tournaments
 * played, a plural label under it, and a bottom block that slides up once the count animation
 * ends. One remembered boolean ties these together. AnimatedText sets it from its finish callback,
 * AnimatedVisibility reads it to reveal the block, and the same state object is handed to the
 * bottom content.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdezo.stories.R
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.AnimatedText
import com.ixdezo.stories.ui.components.StoriesBackground
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getDrukCyrHeavyItalic
import com.ixdezo.ui.compose.theme.getFixFontPadding
import com.ixdezo.core.resources.strings.R as StringsR

@Composable
internal fun SuperexpressStory(
    state: Story.Superexpress,
    modifier: Modifier = Modifier,
    duration: Long = 30000L,
) {
    // Both values are read from the state on each composition and used below: the count drives the
    // number and the plural label, and the best result goes only to the bottom block.
    val tournamentsPlayed = state.tournamentsPlayed
    val bestResult = state.bestResult
    // Starts false, so the bottom block stays hidden on first composition and plays its enter
    // slide. The slide runs only when this flag goes from false to true.
    val isBottomShown = remember { mutableStateOf(false) }
    StoriesBackground(
        R.drawable.background_super_express,
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This one style object is shared by the heading, the plural label and the bottom
            // block.
            val textStyle = TextStyle(
                fontSize = 32.sp,
                lineHeight = 32.sp
            ).getDrukCyrHeavyItalic().getFixFontPadding()
            Text(
                modifier = Modifier.padding(horizontal = 32.dp),
                color = Theme.colors.textBlack,
                text = stringResource(StringsR.string.stories_superexpress_text_1),
                style = textStyle,
            )
            // The 36dp upward translation in graphicsLayer moves only the drawing, not the layout
            // slot, so the 144dp box still takes its full height in the Column. With clip on, the
            // large glyphs are cut at the layer's 144dp bounds.
            AnimatedText(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .height(144.dp)
                    .fillMaxWidth()
                    .graphicsLayer {
                        translationY = -36.dp.toPx()
                        clip = true
                    },
                targetValue = tournamentsPlayed,
                style = TextStyle(
                    fontSize = 132.sp,
                ).getDrukCyrHeavyItalic().getFixFontPadding(),
                color = Theme.colors.textBlack,
                valueConverter = { "$it " },
                animationFinished = {
                    isBottomShown.value = true
                }
            )
            // This uses the same visual-only -36dp shift as the number, so it keeps its gap under
            // the number. The count picks the plural form by locale rules, for example the form
            // for 17 in the preview.
            Text(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .graphicsLayer {
                        translationY = -36.dp.toPx()
                    },
                color = Theme.colors.textBlack,
                text = pluralStringResource(
                    id = StringsR.plurals.stories_superexpress_text_2,
                    count = tournamentsPlayed
                ),
                style = textStyle,
            )
            // This takes all leftover height in the Column, which pushes the animated block to the
            // bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            AnimatedVisibility(
                enter = slideInVertically(
                    initialOffsetY = { it },
                ),
                visible = isBottomShown.value,
            ) {
                SuperexpressBottomContent(
                    style = textStyle,
                    bestResult = bestResult,
                    isBottomShown = isBottomShown,
                )
            }
        }
    }
}

@Preview
@Composable
private fun SuperexpressStoryPreview() {
    Theme {
        // The preview shows sample data of 17 tournaments with a best result of 3, and uses the
        // default modifier and duration.
        SuperexpressStory(
            state = Story.Superexpress(
                tournamentsPlayed = 17,
                bestResult = 3,
            )
        )
    }
}
