/*
 * Builds a full-screen story page that shows two numbers from Story.Ladder, maxLevel and
 * penaltiesCount, with text over a drawable background. One remembered counter,
 * visibilityAnimationIndex, drives every AnimatedVisibility block, and each block has its own
 * threshold on it. A LaunchedEffect raises the counter from 0 to 7 in 100 ms steps, so the blocks
 * appear one after another. Counter 1 (about 100 ms) shows the title, 3 the cloud, 4 the level
 * line with its image, 5 the third text, 6 the penalties number and 7 the last text. Counter 2
 * reveals nothing new.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdezo.core.resources.strings.R.string as coreStrings
import com.ixdezo.stories.R
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.AnimatedText
import com.ixdezo.stories.ui.components.StoriesBackground
import com.ixdezo.ui.compose.extensions.navigationBarsPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.drukCyrHeavyItalic
import com.ixdezo.ui.compose.theme.fixFontPadding
import kotlinx.coroutines.delay

/**
 * Links appendInlineContent to its entry in inlineContentMap. The two uses must match, or the
 * placeholder gets no content.
 */
private const val ANIMATED_TEXT_TAG = "ANIMATED_TEXT_TAG"

/**
 * Lays out two overlapping layers inside StoriesBackground: a centred group for the level and a
 * full-height column for the other texts. All visibility is read from one counter.
 */
@Composable
fun LadderStory(
    state: Story.Ladder,
    modifier: Modifier = Modifier,
    duration: Long = 30000L
) {
    StoriesBackground(
        imageId = R.drawable.background_ladder,
        modifier = modifier.fillMaxSize()
    ) {
        // Held with remember so that recomposition keeps the count. It starts at 0, so on the
        // first frame every block is hidden.
        val visibilityAnimationIndex = remember { mutableStateOf(0) }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The 90 dp bottom padding moves the centred level group above the true centre of the
            // screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 90.dp),
                contentAlignment = Alignment.Center
            ) {
                // The condition is true once the counter reaches 3, after about 300 ms.
                AnimatedVisibility(
                    visible = 2 < visibilityAnimationIndex.value,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.35f),
                        painter = painterResource(R.drawable.background_ladder_cloud),
                        contentDescription = null
                    )
                }

                // The 220 dp minimum height keeps the level column a fixed size while its children
                // are still hidden.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 220.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This block and the image below share the threshold of 4, so they slide in
                    // together.
                    AnimatedVisibility(
                        visible = 3 < visibilityAnimationIndex.value,
                        enter = fadeIn() + slideInHorizontally(),
                        exit = fadeOut() + slideOutHorizontally()
                    ) {
                        // This style is also passed to the inline AnimatedText, so the counting
                        // number matches the glyphs around it.
                        val textStyle = TextStyle(
                            fontSize = 80.sp,
                            lineHeight = 80.sp
                        ).drukCyrHeavyItalic.fixFontPadding
                        // The Placeholder keeps a 100 by 86 sp box in the line, and AnimatedText
                        // is drawn inside it. The -10 dp offset moves the number left inside that
                        // box.
                        val inlineContentMap = mapOf(
                            ANIMATED_TEXT_TAG to InlineTextContent(
                                Placeholder(
                                    width = 100.sp,
                                    height = 86.sp,
                                    placeholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline
                                )
                            ) { text ->
                                AnimatedText(
                                    modifier = Modifier.offset(x = (-10).dp),
                                    targetValue = state.maxLevel,
                                    animationDuration = 1_000,
                                    style = textStyle,
                                    color = Theme.colors.textWhite,
                                    valueConverter = { " $it " }
                                )
                            }
                        )

                        // Removing "%d" from the resource and then appending the placeholder
                        // places the number after all the text, wherever the specifier stood in
                        // the string.
                        val annotatedText = buildAnnotatedString {
                            append(
                                stringResource(coreStrings.stories_ladder_text_2)
                                    .replace("%d", "")
                            )
                            // "[count]" is the alternate text for the inline slot, used in place
                            // of the drawn content, for example by accessibility services.
                            appendInlineContent(ANIMATED_TEXT_TAG, "[count]")
                        }
                        // Uses maxLines = 1 with an ellipsis, so a long translation is cut rather
                        // than wrapped. The 32 dp x offset moves the whole line right.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp)
                                .offset(x = 32.dp),
                            text = annotatedText,
                            style = textStyle,
                            color = Theme.colors.textWhite,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            inlineContent = inlineContentMap
                        )
                    }

                    // Has the same threshold and transitions as the level text, so the two enter
                    // together.
                    AnimatedVisibility(
                        visible = 3 < visibilityAnimationIndex.value,
                        enter = fadeIn() + slideInHorizontally(),
                        exit = fadeOut() + slideOutHorizontally()
                    ) {
                        Image(
                            modifier = Modifier
                                .fillMaxWidth(0.85f),
                            painter = painterResource(R.drawable.subtract),
                            contentDescription = null
                        )
                    }
                }
            }

            // A second full-size layer drawn over the centred group. The title stays at the top,
            // and the weighted Spacer pushes the other blocks to the bottom.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Shows on the first increment, about 100 ms after the effect starts.
                AnimatedVisibility(
                    visible = visibilityAnimationIndex.value > 0,
                    enter = fadeIn() + slideInHorizontally(),
                    exit = fadeOut() + slideOutHorizontally()
                ) {
                    Text(
                        text = stringResource(coreStrings.stories_ladder_text_1),
                        modifier = Modifier.padding(top = 35.dp),
                        style = TextStyle(
                            fontSize = 80.sp,
                            lineHeight = 80.sp
                        ).drukCyrHeavyItalic.fixFontPadding,
                        color = Theme.colors.textWhite
                    )
                }

                // The weight takes all leftover height, so the blocks below it stay at the bottom
                // edge whatever the screen size.
                Spacer(modifier = Modifier.weight(1f))

                // Appears when the counter reaches 5.
                AnimatedVisibility(
                    visible = 4 < visibilityAnimationIndex.value,
                    enter = fadeIn() + slideInHorizontally(),
                    exit = fadeOut() + slideOutHorizontally()
                ) {
                    Column(
                        modifier = Modifier
                            .padding(bottom = 50.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(coreStrings.stories_ladder_text_3),
                            modifier = Modifier.padding(top = 50.dp),
                            style = TextStyle(
                                fontSize = 50.sp,
                                lineHeight = 50.sp
                            ).drukCyrHeavyItalic.fixFontPadding,
                            color = Theme.colors.textWhite
                        )
                    }
                }

                // Appears at counter 6. The number is black, unlike the white text around it, and
                // " $it " puts a space on each side of it.
                AnimatedVisibility(
                    visible = 5 < visibilityAnimationIndex.value,
                    enter = fadeIn() + slideInHorizontally(),
                    exit = fadeOut() + slideOutHorizontally()
                ) {
                    AnimatedText(
                        modifier = Modifier.offset(y = 20.dp),
                        targetValue = state.penaltiesCount,
                        style = TextStyle(
                            fontSize = 100.sp,
                            lineHeight = 100.sp
                        ).drukCyrHeavyItalic.fixFontPadding,
                        color = Theme.colors.textBlack,
                        textAlign = TextAlign.Center,
                        valueConverter = { " $it " }
                    )
                }

                // Appears only on the seventh and last increment.
                AnimatedVisibility(
                    visible = 6 < visibilityAnimationIndex.value,
                    enter = fadeIn() + slideInHorizontally(),
                    exit = fadeOut() + slideOutHorizontally()
                ) {
                    Text(
                        text = stringResource(coreStrings.stories_ladder_text_4),
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 24.dp
                        ),
                        style = TextStyle(
                            fontSize = 32.sp,
                            lineHeight = 32.sp
                        ).drukCyrHeavyItalic.fixFontPadding,
                        color = Theme.colors.textWhite
                    )
                }

                // Keeps the last text above the system navigation bar, with 12 dp more.
                Spacer(Modifier.navigationBarsPadding().height(12.dp))
            }
        }

        // Reveals the blocks one after another, one step every 100 ms.
        LaunchedEffect(Unit) {
            // Seven steps move the counter to 7, which meets the highest threshold (6 <). With
            // fewer steps the last text would never appear.
            repeat(7) {
                // The delay comes before each increment, so nothing shows for the first 100 ms and
                // the last block shows at about 700 ms.
                delay(100)
                visibilityAnimationIndex.value++
            }
        }
    }
}

/**
 * Renders the story in the theme with sample values: level 1000 and zero penalties.
 */
@Composable
@Preview
private fun Preview() {
    Theme {
        LadderStory(
            state = Story.Ladder(maxLevel = 1000, penaltiesCount = 0)
        )
    }
}
