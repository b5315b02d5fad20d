/*
 * Draws an animated sports statistics card: a large counting number with its plural label,
 * optional extra rows below, and a slanted gradient bar behind them that fills to a fraction of
 * the width. SoccerAndHockeyMatchStatistics and BasketballMatchStatistics both delegate to
 * SportStatistics and pass their own rows of animated totals as the column content.
 * SportStatistics holds two pieces of state: a flag set by the big count's AnimatedText trailing
 * callback, and the animated progress that Background draws. The fill tween starts only after that
 * flag turns true, and it calls animationFinished when a frame reports exactly the target
 * progress.
 */
package com.ixdezo.stories.ui.components

import androidx.annotation.PluralsRes
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getDrukCyrHeavyItalic
import com.ixdezo.ui.compose.theme.getFixFontPadding
import kotlin.math.tan

@Composable
fun SoccerAndHockeyMatchStatistics(
    modifier: Modifier = Modifier,
    matches: Int,
    goals: Int,
    assists: Int,
    @PluralsRes matchesPlurals: Int,
    progress: Float,
    backgroundColor: Color,
    animationFinished: () -> Unit = {},
) {
    // The matches label is chosen by count, so the plural resource picks the form for 1 or 5
    // matches. The goals and assists rows go into the column below the big number.
    SportStatistics(
        modifier = modifier,
        count = matches,
        countDescription = pluralStringResource(matchesPlurals, matches),
        progress = progress,
        backgroundColor = backgroundColor,
        animationFinished = animationFinished,
    ) {
        GoalsAndAssists(goals, assists)
    }
}

@Composable
fun BasketballMatchStatistics(
    modifier: Modifier = Modifier,
    matches: Int,
    goals: Int,
    rebounds: Int,
    assists: Int,
    @PluralsRes matchesPlurals: Int,
    progress: Float,
    animationFinished: () -> Unit = {},
) {
    // The card colour is fixed here, so basketball callers cannot pass a background colour.
    SportStatistics(
        modifier = modifier,
        count = matches,
        countDescription = pluralStringResource(matchesPlurals, matches),
        progress = progress,
        backgroundColor = Color(0xFFFC6900),
        animationFinished = animationFinished,
    ) {
        Text(
            text = stringResource(id = R.string.stories_with_total),
            modifier = Modifier.padding(horizontal = 32.dp),
            style = TextStyle(
                color = Theme.colors.textBlack,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                lineHeight = 16.sp,
            ).getDrukCyrHeavyItalic().getFixFontPadding(),
        )

        // The layer does not clip to its bounds, so heavy italic glyphs that draw past the row's
        // measured edges are not cut off.
        Row(
            modifier = Modifier
                .padding(start = 32.dp)
                .graphicsLayer { clip = false },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The same style is built for each value row so numbers and labels line up at 32sp.
            val style = TextStyle(
                color = Theme.colors.textBlack,
                fontSize = 32.sp,
                textAlign = TextAlign.Start,
                lineHeight = 32.sp,
            ).getDrukCyrHeavyItalic().getFixFontPadding()
            // Each label's plural form follows its own count, for example points for goals and
            // rebounds for rebounds.
            AnimatedText(targetValue = goals, style = style, valueConverter = { it.toString() })
            Text(text = pluralStringResource(id = R.plurals.stories_basketball_points, goals), style = style)
            AnimatedText(targetValue = rebounds, style = style, valueConverter = { it.toString() })
            Text(text = pluralStringResource(id = R.plurals.common_rebounds_uppercase, rebounds), style = style)
        }

        Row(
            modifier = Modifier
                .padding(start = 32.dp)
                .graphicsLayer { clip = false },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val style = TextStyle(
                color = Theme.colors.textBlack,
                fontSize = 32.sp,
                textAlign = TextAlign.Start,
                lineHeight = 32.sp,
            ).getDrukCyrHeavyItalic().getFixFontPadding()
            // Padding spaces are part of the text because the Row adds no spacing between its
            // children.
            Text(text = " ${stringResource(id = R.string.common_and_uppercase)} ", style = style)
            AnimatedText(targetValue = assists, style = style, valueConverter = { it.toString() })
            Text(text = pluralStringResource(id = R.plurals.stories_basketball_assists, assists), style = style)
        }
    }
}

@Composable
fun SportStatistics(
    modifier: Modifier = Modifier,
    count: Int,
    countDescription: String,
    progress: Float,
    backgroundColor: Color,
    animationFinished: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // This flag is set by the count animation's callback and is one key of the fill effect below.
    var textAnimationFinished by remember { mutableStateOf(false) }
    // The value is read during composition at the Background call, so each animation frame
    // recomposes the Box.
    val animatedProgress = remember { mutableStateOf(0f) }

    // The background fills up only after the count animation has finished
    LaunchedEffect(textAnimationFinished, progress) {
        // Changing either key restarts the effect, and a new progress animates again from 0 rather
        // than from the current fill.
        if (textAnimationFinished) {
            // The tween runs for 500 ms with no delay and keeps values between 0 and progress.
            // Because of that, progress must lie in 0..1, or Background's require throws.
            animate(
                initialValue = 0f,
                targetValue = progress,
                initialVelocity = 0f,
                animationSpec = tween(500, 0, FastOutLinearInEasing),
                block = { value, _ ->
                    animatedProgress.value = value
                    if (value == progress) {
                        animationFinished()
                    }
                },
            )
        } else {
            // Until the count finishes, the bar stays at zero. Background then widens it to its
            // minimum slant width.
            animatedProgress.value = 0f
        }
    }

    // The 186dp minimum height keeps the slanted bar tall even when content is short.
    Box(
        modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 186.dp),
        Alignment.TopStart,
    ) {
        // matchParentSize makes the bar span the Box at whatever height the column below measures.
        Background(modifier = Modifier.matchParentSize(), gradientColor = backgroundColor, percentage = animatedProgress.value)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                // The fixed 122dp height around a 98sp line height leaves room for 112sp glyphs.
                // The Row's bottom alignment puts the description on the number's baseline area.
                AnimatedText(
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .height(122.dp)
                        .graphicsLayer { clip = false },
                    targetValue = count,
                    style = TextStyle(
                        fontSize = 112.sp,
                        lineHeight = 98.sp,
                    ).getDrukCyrHeavyItalic().getFixFontPadding(),
                    color = Theme.colors.textBlack,
                    valueConverter = { it.toString() },
                ) { textAnimationFinished = true }
                Text(
                    modifier = Modifier.graphicsLayer { clip = false },
                    text = countDescription,
                    color = Theme.colors.textBlack,
                    style = TextStyle(
                        fontSize = 28.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 28.sp,
                    ).getDrukCyrHeavyItalic().getFixFontPadding(),
                )
            }

            content()
        }
    }
}

@Composable
private fun Background(
    modifier: Modifier = Modifier,
    lineColor: Color = Theme.colors.textBlack,
    gradientColor: Color,
    lineWidth: Dp = 4.dp,
    percentage: Float = 1f
) {
    // Values outside the range throw IllegalArgumentException during composition.
    require(percentage in 0f..1f) { "Percentage must be between 0 and 1" }

    val path = Path()

    // tan(9°) is about 0.158, the horizontal shift per unit of height. At a height of 186px, the
    // slant is about 29.5px.
    val skewAngle = tan(Math.toRadians(9.0)).toFloat()

    // These are written inside the draw lambda from the current canvas size.
    var tanHeight = 0f
    var height = 0f
    var width = 0f

    // The fill runs from the given colour at the top to transparent at the bottom.
    val gradientBrush = Brush.verticalGradient(listOf(gradientColor, Color.Transparent))

    // Parallelogram slanted by 9 degrees, never narrower than its slant
    Canvas(modifier) {
        tanHeight = size.height * skewAngle
        height = size.height
        width = size.width * percentage
        // Clamping stops the shape from inverting. At percentage 0 with a width of 1000 and a
        // height of 186, the width becomes 29.5, the top edge collapses to a point, and the fill
        // has no area while the edge line still shows.
        if (width < tanHeight) {
            width = tanHeight
        }

        // The corners are top-left at tanHeight, top-right at width, bottom-right at width minus
        // tanHeight, and bottom-left at 0. Both sides lean by the same 9 degrees.
        path.moveTo(tanHeight, 0f)
        path.lineTo(width, 0f)
        path.lineTo(width - tanHeight, height)
        path.lineTo(0f, height)
        path.close()

        // Shifting left by half the slant makes the left edge straddle x=0, from tanHeight/2 at
        // the top to -tanHeight/2 at the bottom.
        translate(left = -(tanHeight / 2)) {
            drawPath(path, gradientBrush)

            // The stroke traces the parallelogram's left edge, drawn over the fill in lineColor.
            drawLine(color = lineColor, start = Offset(tanHeight, 0f), end = Offset(0f, height), strokeWidth = lineWidth.toPx())
        }
    }
}

/**
 * As a ColumnScope extension, this can only be called inside a Column such as SportStatistics'
 * content slot. It shows a header and then one row reading goals, label, "and", assists, label.
 */
@Composable
fun ColumnScope.GoalsAndAssists(goals: Int, assists: Int) {
    Text(
        text = stringResource(id = R.string.stories_with_total_score_of),
        modifier = Modifier.padding(horizontal = 32.dp),
        style = TextStyle(
            color = Theme.colors.textBlack,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            lineHeight = 16.sp,
        ).getDrukCyrHeavyItalic().getFixFontPadding(),
    )

    Row(
        modifier = Modifier
            .padding(start = 32.dp)
            .graphicsLayer { clip = false },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val style = TextStyle(
            color = Theme.colors.textBlack,
            fontSize = 32.sp,
            textAlign = TextAlign.Start,
            lineHeight = 32.sp,
        ).getDrukCyrHeavyItalic().getFixFontPadding()
        AnimatedText(targetValue = goals, style = style, valueConverter = { it.toString() })
        // The goals label takes its plural form from goals, and the assists label takes its form
        // from assists.
        Text(text = pluralStringResource(id = R.plurals.common_goals_uppercase, goals), style = style)
        Text(text = " ${stringResource(id = R.string.common_and_uppercase)} ", style = style)
        AnimatedText(targetValue = assists, style = style, valueConverter = { it.toString() })
        Text(text = pluralStringResource(id = R.plurals.common_assists_uppercase, assists), style = style)
    }
}
