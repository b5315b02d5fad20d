/*
 * Shows an integer that counts toward a target value with a tween, and supplies a vertical
 * slide-and-fade content transform. AnimatedText keeps a remembered step state. An effect keyed on
 * targetValue writes the new target into that state, and animateIntAsState tweens the shown value
 * toward it. Each frame's value passes through valueConverter into a single-line Text. The
 * completion callback runs from the animation's finished listener, or directly when the target is
 * already reached.
 */
package com.ixdezo.stories.ui.components

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Default duration in milliseconds for addAnimation's enter and exit transitions.
 */
private const val StepAnimationDuration = 100

@Composable
fun AnimatedText(
    modifier: Modifier = Modifier,
    targetValue: Int,
    animationDuration: Long = 2000L,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
    color: Color = Color.Unspecified,
    valueConverter: (Int) -> String = { value -> value.toString() },
    animationFinished: () -> Unit = {},
) {

    // A negative target throws IllegalArgumentException before any state is created.
    require(targetValue >= 0) { "Values must be 0 or positive" }

    // Starts at 0, so the first composition with target 50 counts 0→50 over the duration.
    val steps = remember { mutableStateOf(0) }

    val animatedTargetValue = animateIntAsState(
        targetValue = steps.value,
        animationSpec = tween(
            durationMillis = animationDuration.toInt(),
            delayMillis = 0
        ),
        label = "animated text",
        finishedListener = {
            animationFinished()
        },
    )

    LaunchedEffect(targetValue) {
        // An equal value starts no animation, so the finished listener would not fire; the
        // callback is called here instead (for example, target 0 on first launch).
        if (steps.value == targetValue) animationFinished()
        steps.value = targetValue
    }

    Text(
        text = valueConverter(animatedTargetValue.value),
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        maxLines = 1,
        style = style,
    )
}

/**
 * Incoming content slides up from one full height below while fading in from 0 alpha; outgoing
 * content slides up by its full height while fading out, both over the same duration.
 */
fun addAnimation(
    duration: Int = StepAnimationDuration,
): ContentTransform =
    slideInVertically(
        animationSpec = tween(durationMillis = duration, delayMillis = 0),
        initialOffsetY = { fullHeight -> fullHeight }
    ) + fadeIn(
        animationSpec = tween(durationMillis = duration, delayMillis = 0),
        initialAlpha = 0.0f
    ) togetherWith
            slideOutVertically(
                animationSpec = tween(durationMillis = duration, delayMillis = 0),
                targetOffsetY = { fullHeight -> -fullHeight }
            ) + fadeOut(
        animationSpec = tween(durationMillis = duration, delayMillis = 0),
        targetAlpha = 0.0f
    )
