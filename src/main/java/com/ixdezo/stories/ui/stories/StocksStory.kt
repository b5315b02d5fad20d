/*
 * Renders the stocks story screen: a headline with the portfolio amount at the top, and two bars
 * at the bottom comparing stocks bought with stocks sold. One animationStep counter in StocksStory
 * is raised by completion callbacks from the animated portfolio figure and from each bar. The
 * bought bar and its number show real values once the counter exceeds 1, and the sold bar once it
 * exceeds 3. Each Background animates its own fill fraction from zero up to its share of the
 * combined total, and draws a gradient rectangle that grows up from the bottom edge.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.stories.model.Story
import com.ixdezo.stories.ui.components.AnimatedText
import com.ixdezo.stories.ui.components.StoriesBackground
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.drukCyrHeavyItalic
import com.ixdezo.ui.compose.theme.fixFontPadding

import kotlin.math.max

@Composable
fun StocksStory(
    state: Story.Stocks,
    modifier: Modifier = Modifier,
    duration: Long = 30000
) {
    StoriesBackground(
        com.ixdezo.stories.R.drawable.background_stocks,
        modifier.fillMaxSize()
    ) {
        val stocksState = state
        // The counter starts at 4, which already passes both the >1 and >3 gates, so both bars get
        // non-zero targets on first composition. Every finished callback only raises it further.
        val animationStep = remember { mutableStateOf(4) }
        val amountStyle = TextStyle(
            color = Theme.colors.textWhite,
            fontSize = 32.sp,
            lineHeight = 32.sp,
        ).drukCyrHeavyItalic.fixFontPadding
        // The larger amount picks one shared number style, so both bars use the same font size.
        // For example, bought 12_500 and sold 300 give max 12_500, which selects 68.sp. Negative
        // values match no range and fall to the 48.sp branch.
        val max = max(stocksState.stocksBoughtAmount, stocksState.stocksSoldAmount)

        // Larger numbers get a smaller font so they fit the bars
        val moneyStyle = when (max) {
            in 0 until 1_000 -> TextStyle(
                color = Theme.colors.textWhite,
                fontSize = 88.sp,
                lineHeight = 78.sp
            )
            in 1_000 until 10_000 -> TextStyle(
                color = Theme.colors.textWhite,
                fontSize = 78.sp,
                lineHeight = 68.sp
            )
            in 10_000 until 100_000 -> TextStyle(
                color = Theme.colors.textWhite,
                fontSize = 68.sp,
                lineHeight = 58.sp
            )
            in 100_000 until 1_000_000 -> TextStyle(
                color = Theme.colors.textWhite,
                fontSize = 58.sp,
                lineHeight = 48.sp
            )
            else -> TextStyle(
                color = Theme.colors.textWhite,
                fontSize = 48.sp,
                lineHeight = 38.sp
            )
        }.drukCyrHeavyItalic.fixFontPadding
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.stories_stocks_text_1),
                style = TextStyle(
                    color = Theme.colors.textWhite,
                    fontSize = 40.sp,
                    lineHeight = 40.sp,
                ).drukCyrHeavyItalic.fixFontPadding
            )
            // Its animationFinished callback raises animationStep in the same way the bars'
            // callbacks do.
            AnimatedText(
                modifier = Modifier
                    .height(132.dp)
                    .graphicsLayer { clip = false },
                targetValue = stocksState.portfolioAmount,
                style = TextStyle(
                    color = Theme.colors.textWhite,
                    fontSize = 120.sp,
                    lineHeight = 105.sp,
                ).drukCyrHeavyItalic.fixFontPadding,
                valueConverter = { it.toString() },
                animationFinished = { animationStep.value++ }
            )
            // The plural form is chosen by portfolioAmount, so the caption agrees with the number
            // shown above it.
            Text(
                modifier = Modifier.graphicsLayer { clip = false },
                text = pluralStringResource(
                    R.plurals.stories_stocks_text_2,
                    stocksState.portfolioAmount,
                ),
                style = amountStyle
            )
        }
        // The row is pinned to the bottom centre of the background box. Each bar has weight 1f, so
        // the two split the width equally with an 8dp gap between them.
        Row(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each bar's fill is its share of bought plus sold. Because it is remembered without
            // keys, the total is computed once for this composition.
            val maximumAmount = remember {
                (stocksState.stocksBoughtAmount + stocksState.stocksSoldAmount).toFloat()
            }
            // Example: bought 30 and sold 10 give a total of 40f, so boughtPercent is 0.75 and
            // soldPercent is 0.25. If both are 0, 0 / 0f is NaN, and Background's percent > 0f
            // check fails, so no fill is drawn.
            val boughtPercent = if (animationStep.value > 1) {
                stocksState.stocksBoughtAmount / maximumAmount
            } else 0f
            val soldPercent = if (animationStep.value > 3) {
                stocksState.stocksSoldAmount / maximumAmount
            } else 0f
            Background(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 48.dp),
                percent = boughtPercent,
                animationFinished = { animationStep.value++ }
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The number uses the same gate as boughtPercent, so it shows "0" whenever the
                    // bar has a zero target.
                    Text(
                        text = if (animationStep.value > 1) {
                            stocksState.stocksBoughtAmount.toString()
                        } else "0",
                        style = moneyStyle
                    )
                    Text(
                        text = pluralStringResource(id = R.plurals.stories_stocks_text_3, count = stocksState.stocksBoughtAmount),
                        style = amountStyle
                    )
                }
            }
            Background(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 48.dp),
                percent = soldPercent,
                animationFinished = { animationStep.value++ }
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The sold number follows the same gate as soldPercent (step above 3).
                    Text(
                        text = if (animationStep.value > 3) {
                            stocksState.stocksSoldAmount.toString()
                        } else "0",
                        style = moneyStyle
                    )
                    Text(
                        text = pluralStringResource(id = R.plurals.stories_stocks_text_4, count = stocksState.stocksSoldAmount),
                        style = amountStyle
                    )
                }
            }
        }
    }
}

/**
 * Draws a box whose background is a bar filled to a fraction of its height, and reports back once
 * the fill animation reaches that fraction.
 */
@Composable
private fun Background(
    modifier: Modifier = Modifier,
    percent: Float = 1f,
    animationFinished: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    val brush = remember {
        Brush.verticalGradient(
            listOf(
                Color(0xFFFFADFF),
                Color.Transparent
            )
        )
    }
    // Holds the current animated fraction. drawBehind reads it while drawing, so each update
    // redraws only the bar.
    val fillPercent = remember {
        mutableStateOf(0f)
    }
    // Keyed on percent, so a new target restarts the animation from 0f rather than from the
    // current fill. A zero, negative or NaN target starts nothing, leaves the fill unchanged and
    // never calls animationFinished.
    LaunchedEffect(percent) {
        if (percent > 0f) {
            // Runs a 500 ms tween from 0f to percent, writing each frame's value into fillPercent.
            animate(
                0f, percent, animationSpec = tween(
                    500, easing = FastOutLinearInEasing
                )
            ) { value, _ ->
                fillPercent.value = value
                // The tween ends exactly on the target value, so the callback fires when the last
                // frame lands on percent.
                if (value >= percent) {
                    animationFinished()
                }
            }
        }
    }
    // drawBehind comes before the caller's modifier, so it draws across the caller's 48dp top
    // padding as well. A full bar therefore reaches the top of the padded area.
    Box(
        modifier = Modifier
            .drawBehind {
                // Negative height makes the bar grow upwards from the bottom edge
                drawRect(
                    brush = brush, topLeft = Offset(0f, size.height), size =
                    size.copy(height = -size.height * fillPercent.value)
                )
            }
            .then(modifier),
        contentAlignment = Alignment.TopStart,
        content = content
    )
}

@Preview
@Composable
private fun Preview() {
    Theme {

    }
}
