/*
 * Draws a full-screen background image that slides sideways as a pager scrolls, and runs a
 * one-time timed sequence that reveals layered elements in steps. A launched coroutine moves a
 * shared step counter from 1 to 3, one step every half second. Each AnimatedVisibility reads that
 * counter to decide when it shows. The caller's content appears last, at step 3, sliding up from
 * the bottom.
 */
package com.ixdezo.authorization.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixdezo.authorization.R
import kotlinx.coroutines.delay

@Composable
fun ParallaxBackground(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Uses the device screen width in pixels from display metrics, not the width this composable
    // is measured at.
    val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
    // Example: with 3 pages, a 1080 px screen and the pager one page past page 1, the offset is -1
    // * 1080 / 3 = -360 px. The background therefore moves a third of a screen per page, slower
    // than the pages themselves. derivedStateOf recomputes this only when the pager position
    // changes.
    val offset by remember(pagerState) {
        derivedStateOf {
            -pagerState.getOffsetDistanceInPages(1) * screenWidth / pagerState.pageCount
        }
    }
    var animationStep by remember { mutableIntStateOf(0) }
    // Keyed on Unit, so the sequence runs once when this enters composition and recomposition does
    // not restart it.
    LaunchedEffect(Unit) {
        // Step becomes 1 at once, 2 after 500 ms and 3 after 1000 ms. The last delay only ends the
        // loop.
        for (i in 1..AnimationStepsCount) {
            animationStep = i
            delay(AnimationStepDuration)
        }
    }
    val subtitleVisible = animationStep >= 2
    val logoVisible = animationStep >= 1
    // The offset is read inside the graphicsLayer block, so scrolling redraws this layer without
    // recomposing the Box.
    Box(modifier = modifier
        .fillMaxSize()
        .graphicsLayer { this.translationX = offset },
        contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
            // An unbounded width keeps the image's height-scaled width even when it is wider than
            // the screen. This leaves image to show while the layer is translated.
            Image(
                painterResource(R.drawable.auth_backgroud),
                contentDescription = null,
                Modifier
                    .fillMaxHeight()
                    .wrapContentWidth(unbounded = true),
                contentScale = ContentScale.FillHeight
            )
        AnimatedVisibility(visible = logoVisible,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })) {
        }
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Visible only while the step is exactly 1, so it fades out when the step reaches 2.
            AnimatedVisibility(visible = animationStep == 1,
                enter = slideInHorizontally(initialOffsetX = { it }) + fadeIn() + scaleIn(),
                exit = fadeOut()) {
            }
            AnimatedVisibility(visible = animationStep == 1,
                enter = slideInHorizontally() + fadeIn() + scaleIn(),
                exit = fadeOut()) {
            }
        }
    }
    // Sits outside the Box, so the parallax translation does not move it.
    AnimatedVisibility(visible = subtitleVisible,
        enter = fadeIn(),
        exit = fadeOut()) {
    }
    // Becomes true at step 3 and stays true, because the counter never goes above
    // AnimationStepsCount.
    var contentVisible = animationStep >= 3
    AnimatedVisibility(visible = contentVisible,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it })) {
        content()
    }
}

private const val AnimationStepsCount: Int = 3
private const val AnimationStepDuration = 500L
