/*
 * Renders a story screen about a user's cups: a header line, an animated count with a pluralized
 * caption, and a grid of cup cards, all revealed one step at a time. One counter,
 * visibilityAnimationIndex, lives in CupsStory and is raised only by a LaunchedEffect, and every
 * AnimatedVisibility compares against it: 1 shows the header, 2 shows the count line, and each
 * further step shows one more cup. The card size is picked from the cup count, then dropped to
 * TripleSmallest when the rows would not fit the measured height. CupItem receives the row scope
 * explicitly so each card can take an equal weight in its row.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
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

import com.ixdezo.stories.R
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.AnimatedText
import com.ixdezo.stories.ui.components.StoriesBackground
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.extensions.toPx
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.drukCyrHeavyItalic
import com.ixdezo.ui.compose.theme.fixFontPadding

import kotlinx.coroutines.delay

import kotlin.math.ceil

/**
 * Key that links the placeholder in the annotated string to its entry in the inline content map;
 * both places must use the same value.
 */
private const val ANIMATED_TEXT_TAG = "ANIMATED_TEXT_TAG"

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CupsStory(state: Story.Cups, modifier: Modifier = Modifier, duration: Long = 30_000) {
    StoriesBackground(
        imageId = R.drawable.background_cups,
        modifier = modifier.fillMaxSize(),
    ) {
        // Reveal counter; 0 hides everything, and each increment from the LaunchedEffect below
        // uncovers one more element.
        var visibilityAnimationIndex by remember { mutableStateOf(0) }

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Becomes visible after the first increment, 500 ms after the effect starts.
            AnimatedVisibility(
                visible = visibilityAnimationIndex > 0,
                enter = fadeIn() + expandHorizontally(),
                exit = fadeOut() + shrinkHorizontally()
            ) {
                Text(
                    text = stringResource(
                        com.ixdezo.core.resources.strings.R.string.stories_cups_text_1
                    ),
                    color = Theme.colors.textBlack,
                    textAlign = TextAlign.Center,
                )
            }

            Spacer(Modifier.height(8.dp))

            AnimatedVisibility(
                visible = visibilityAnimationIndex > 1,
                enter = fadeIn() + expandHorizontally(),
                exit = fadeOut() + shrinkHorizontally()
            ) {
                // Shared by the inline AnimatedText and the surrounding Text so the number and the
                // caption render with the same font and line height.
                val textStyle = TextStyle(
                    fontSize = 48.sp,
                    lineHeight = 48.sp
                ).drukCyrHeavyItalic.fixFontPadding
                // The placeholder box is a fixed 40 sp by 51 sp whatever the number of digits, and
                // the animated count is drawn inside it.
                val inlineContent = mapOf(
                    ANIMATED_TEXT_TAG to InlineTextContent(
                        Placeholder(
                            width = 40.sp,
                            height = 51.sp,
                            PlaceholderVerticalAlign.AboveBaseline
                        )
                    ) {
                        // Counts toward state.cups.size over 1000 ms, and valueConverter pads each
                        // value with a space on both sides.
                        AnimatedText(
                            targetValue = state.cups.size,
                            animationDuration = 1000L,
                            style = textStyle,
                            color = Theme.colors.textBlack,
                            modifier = Modifier.offset(x = 4.dp),
                            valueConverter = { " $it " },
                        )
                    }
                )

                Text(
                    text = buildAnnotatedString {
                        // Reserves the slot that InlineTextContent fills; the second argument is
                        // the alternate text for that slot.
                        appendInlineContent(ANIMATED_TEXT_TAG, "[icon]")
                        append(' ')
                        // The plural form follows the cup count, so for example 1 and 5 can select
                        // different wording.
                        append(
                            pluralStringResource(
                                com.ixdezo.core.resources.strings.R.plurals.stories_cups_text_2,
                                state.cups.size
                            )
                        )
                    },
                    color = Theme.colors.textBlack,
                    textAlign = TextAlign.Center,
                    inlineContent = inlineContent,
                    style = textStyle
                )
            }

            Spacer(Modifier.height(8.dp))

            // Maps the count to a card size; for example 6 cups give DoubleSmall and 9 give
            // Triple, while 0 and anything from 10 up fall to TripleSmallest.
            val sizeType = when (state.cups.size) {
                in 1..4 -> CardSizeType.Double
                in 5..6 -> CardSizeType.DoubleSmall
                in 7..8 -> CardSizeType.DoubleSmallest
                9 -> CardSizeType.Triple
                else -> CardSizeType.TripleSmallest
            }

            // A single cup is centred in its own row instead of the grid and always uses Double;
            // an empty list goes to the grid branch with nothing in it.
            if (state.cups.size == 1) {
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The qualified name selects the top-level overload instead of the RowScope
                    // extension that would otherwise resolve here.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = visibilityAnimationIndex > 2,
                        enter = fadeIn() + scaleIn(),
                        exit = fadeOut() + scaleOut()
                    ) {
                        // Index 0 makes this cup appear when the counter passes 2, the same step
                        // as the first grid card.
                        CupItem(this@Row, state.cups.first(), CardSizeType.Double, 0, visibilityAnimationIndex)
                    }
                }
            } else {
                // weight(1f) gives the grid the height left under the header, so
                // constraints.maxHeight below measures only that space.
                BoxWithConstraints(
                    modifier = Modifier.weight(1f),
                ) {
                    val columns = sizeType.maxItems
                    // For example, 11 cups with 3 per row give ceil(3.67) = 4 rows; coerceIn keeps
                    // the result between 1 and 4, so an empty list still divides by 1.
                    val rows = ceil(state.cups.size.toFloat() / columns).toInt().coerceIn(1, 4)

                    // Fall back to the smallest cards when the rows don't fit into the available height
                    val finalSizeType =
                        if (constraints.maxHeight / rows < sizeType.size.dp.toPx() + 24.dp.toPx()) {
                            // Both sides are in pixels; with 4 rows in 1600 px each row gets 400
                            // px, so a card whose side plus 24 dp exceeds 400 px switches to this
                            // size.
                            CardSizeType.TripleSmallest
                        } else {
                            sizeType
                        }

                    // maxItemsInEachRow follows the final size, so the column count matches the
                    // card size, and each CupItem's weight splits the row width evenly.
                    FlowRow(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        maxItemsInEachRow = finalSizeType.maxItems,
                    ) {
                        // The list index sets each card's turn in the staggered reveal.
                        state.cups.forEachIndexed { index, cup ->
                            CupItem(this, cup, finalSizeType, index, visibilityAnimationIndex)
                        }
                    }
                }
            }

            // Reveals the header, the text and then every cup one after another
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the effect runs once per entry into composition; the repeat
                // count is read at launch and is not updated if the cup list changes later.
                delay(500)
                // Counter becomes 1 and the header appears.
                visibilityAnimationIndex++
                delay(500)
                // Counter becomes 2 and the count line appears.
                visibilityAnimationIndex++

                repeat(state.cups.size) {
                    // One cup every 200 ms; with 11 cups the last card appears about 500 + 500 +
                    // 11 × 200 = 3200 ms after start.
                    delay(200)
                    visibilityAnimationIndex++
                }
            }
        }
    }
}

/**
 * Takes a RowScope parameter because Box needs weight; the FlowRow scope also works here since it
 * extends RowScope.
 */
@Composable
private fun CupItem(
    scope: RowScope,
    cup: Story.Cups.Cup,
    sizeType: CardSizeType,
    index: Int,
    visibilityAnimationIndex: Int
) {
    with(scope) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            // Card number index appears once the counter exceeds index + 2, so the first card
            // shows on the third increment.
            androidx.compose.animation.AnimatedVisibility(
                visible = visibilityAnimationIndex > index + 2,
                enter = fadeIn() + scaleIn(),
                exit = fadeOut() + scaleOut()
            ) {
                // The extra 26 dp below the square image holds the 4 dp spacer and the name text.
                Column(
                    modifier = Modifier
                        .size(width = sizeType.size.dp, height = sizeType.size.dp + 26.dp)
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The image is sized to the card side, so it fills the full width of the card
                    // column.
                    AsyncImage(model = cup.img, size = sizeType.size.dp)

                    Spacer(modifier = Modifier.height(4.dp))

                    // The name is centred and ellipsized at the card width.
                    Text(
                        text = cup.name,
                        modifier = Modifier.fillMaxWidth(),
                        color = Theme.colors.textBlack,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 2,
                        style = TextStyle(
                            fontSize = 12.sp,
                            lineHeight = 12.sp
                        ).drukCyrHeavyItalic.fixFontPadding
                    )
                }
            }
        }
    }
}

@Preview()
@Composable
private fun Preview() {
    // Eleven cups exercise the grid branch through the else case of the size mapping, and the
    // empty img strings keep the preview from loading images.
    Theme {
        CupsStory(
            Story.Cups(
                cups = List(11) { index ->
                    Story.Cups.Cup(
                        name = "Cup $index",
                        img = "",
                    )
                }
            )
        )
    }
}
