/*
 * Renders the custom story screen for a Story.Custom. It shows a count-up of tournaments played
 * and, only when tournamentsCreated is non-null, a second block for tournaments created. The two
 * parts share one remembered flag. The first counter's finish callback sets that flag, and the
 * flag is what reveals the second block. So the created block can appear only after the played
 * animation has reported that it finished.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.stories.R as StoriesR
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.AnimatedText
import com.ixdezo.stories.ui.components.StoriesBackground
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.extensions.navigationBarsPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.drukCyrHeavyItalic
import com.ixdezo.ui.compose.theme.fixFontPadding

/**
 * The given modifier is applied to the full-screen background. Neither the content nor the
 * counters read duration here.
 */
@Composable
internal fun CustomStory(
    state: Story.Custom,
    modifier: Modifier = Modifier,
    duration: Long = 30000,
) {

    // The background depends on whether a created count exists. A null value gives
    // background_custom_1 with one block; any value gives background_custom_2 with two blocks.
    val background = if (state.tournamentsCreated == null) StoriesR.drawable.background_custom_1 else StoriesR.drawable.background_custom_2
    // Digit style shared by both counters. Its 106sp line height is below the 120sp font size,
    // which tightens the digits vertically.
    val digitsStyle =
        TextStyle(color = Theme.colors.textBlack, fontSize = 120.sp, lineHeight = 106.sp).drukCyrHeavyItalic.fixFontPadding
    val textStyle =
        TextStyle(color = Theme.colors.textBlack, fontSize = 32.sp, lineHeight = 32.sp, ).drukCyrHeavyItalic.fixFontPadding

    StoriesBackground(background, modifier.fillMaxSize()) {
        // The created-tournaments block appears once the played counter has stopped scrolling
        var canShowPart2 by remember { mutableStateOf(false) }
        Column(Modifier.padding(horizontal = 32.dp).padding(top = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // This column and the created Box both use weight(1f), so they split the height
            // equally. When tournamentsCreated is null, only this column is weighted, so it fills
            // the height and its content is centred vertically.
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth().weight(1f)) {

                Text(
                    text = stringResource(R.string.stories_custom_tournaments_played_title),
                    style = textStyle
                )

                // The graphicsLayer shift moves the digits 24dp up and 8dp left only when drawn,
                // while the 132dp height keeps their layout slot fixed. The converter puts a space
                // before and after the formatted number. Its finish callback is the only place
                // that sets canShowPart2 to true.
                AnimatedText(
                    modifier = Modifier.height(132.dp).graphicsLayer {
                        translationY = -24.dp.toPx()
                        translationX = -8.dp.toPx()
                    },
                    targetValue = state.tournamentsPlayed,
                    style = digitsStyle,
                    valueConverter = { " ${it.format()} " },
                    animationFinished = { canShowPart2 = true },
                )

                // The plural form follows tournamentsPlayed. The 16dp upward shift is visual only
                // and pulls the caption closer to the digits.
                Text(
                    text = pluralStringResource(R.plurals.stories_custom_tournaments_played_text, state.tournamentsPlayed),
                    modifier = Modifier.graphicsLayer { translationY = -16.dp.toPx() },
                    style = textStyle
                )
            }

            // Inside this branch, tournamentsCreated is used as a non-null Int for the counter and
            // the plural.
            if (state.tournamentsCreated != null) {
                // The Box holds its weighted space even while its content is hidden. Because of
                // that, the played block above does not move when the created block appears. The
                // Box keeps its content above the navigation bar plus 22dp, aligned to the bottom.
                Box(modifier = Modifier.fillMaxWidth().weight(1f).navigationBarsPadding().padding(bottom = 22.dp), contentAlignment = Alignment.BottomCenter) {
                    // The explicit this@Column receiver selects the ColumnScope overload, because
                    // Compose's layout scope marker blocks implicit use of the outer Column scope
                    // inside the Box. The block starts hidden and fades and scales in once
                    // canShowPart2 flips.
                    this@Column.AnimatedVisibility(visible = canShowPart2, enter = fadeIn() + scaleIn(), exit = fadeOut() + scaleOut()) {

                        Column(verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start) {
                            Text(
                                text = stringResource(R.string.stories_custom_tournaments_created_title),
                                color = Theme.colors.textWhite,
                                style = textStyle
                            )

                            // The second counter is drawn in amber and passes no finish callback,
                            // so nothing waits for it to end.
                            AnimatedText(
                                modifier = Modifier.height(132.dp).graphicsLayer {
                                    translationY = -24.dp.toPx()
                                    translationX = -8.dp.toPx()
                                },
                                targetValue = state.tournamentsCreated,
                                style = digitsStyle,
                                valueConverter = { " ${it.format()} " },
                                color = Color(0xFFFABC3C),
                            )

                            // The plural form follows tournamentsCreated, in the same amber as its
                            // counter.
                            Text(
                                text = pluralStringResource(R.plurals.stories_custom_tournaments_created_text, state.tournamentsCreated),
                                modifier = Modifier.graphicsLayer { translationY = -16.dp.toPx() },
                                color = Color(0xFFFABC3C),
                                style = textStyle
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview only applies Theme and has no story content.
 */
@Preview(showBackground = false)
@Composable
private fun Preview() {
    Theme {

    }
}
