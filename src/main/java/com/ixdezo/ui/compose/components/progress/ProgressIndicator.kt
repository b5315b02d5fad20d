/*
 * Shows a tinted 60 dp loader image that spins for as long as it stays in composition. A
 * remembered Animatable holds the angle in degrees. A coroutine launched once by LaunchedEffect
 * drives that angle, and graphicsLayer reads it so each frame draws the new rotation. Leaving
 * composition cancels the coroutine, which ends its otherwise endless loop.
 */
package com.ixdezo.ui.compose.components.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.common.R
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier
) {
    // Remembered so that recomposition keeps the current angle instead of restarting at 0.
    val animatable = remember { Animatable(0f) }

    // Spins the ball forever in two half turns, resetting to 0 after each full turn
    LaunchedEffect(Unit) {
        animatable.animateTo(
            180f,
            animationSpec = tween(500, easing = LinearOutSlowInEasing)
        )
        while (true) {
            animatable.animateTo(
                360f,
                animationSpec = tween(500, easing = LinearOutSlowInEasing)
            )
            // 360 and 0 degrees look the same, so the snap is invisible and keeps the value
            // between 0 and 360.
            animatable.snapTo(0f)
            animatable.animateTo(
                180f,
                animationSpec = tween(500, easing = LinearOutSlowInEasing)
            )
        }
    }

    Image(
        painter = painterResource(R.drawable.loader_ball),
        contentDescription = null,
        modifier = modifier
            .size(60.dp)
            .graphicsLayer(
                rotationZ = animatable.value
            ),
        colorFilter = ColorFilter.tint(color = Theme.colors.iconDisabled)
    )
}

@PreviewLightDark
@Composable
private fun PreviewProgressIndicator() {
    // Theme wraps the preview because the image tint reads Theme.colors.
    Theme {
        ProgressIndicator()
    }
}
