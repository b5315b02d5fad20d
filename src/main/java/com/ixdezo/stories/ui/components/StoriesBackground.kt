/*
 * Draws a drawable image that fills the box, anchored top-center and scaled to fill its height.
 * The caller's content sits on top of it, pushed down below the status bar and then by
 * StoryProgressHeight.
 */
package com.ixdezo.stories.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource

import com.ixdezo.ui.comon.getStatusBarHeight

@Composable
fun StoriesBackground(
    @DrawableRes imageId: Int,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    // getStatusBarHeight's result goes through Density.toDp, so it is treated as pixels and
    // converted to dp for the top padding below.
    val statusBarHeight = with(density) { context.getStatusBarHeight().toDp() }
    Box(modifier = modifier) {
        // Declared before the content box so it is drawn underneath it; the null
        // contentDescription means accessibility services skip the image.
        Image(
            painter = painterResource(id = imageId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillHeight,
        )
        Box(
            modifier = Modifier
                .padding(top = statusBarHeight)
                .fillMaxSize()
                .padding(top = StoryProgressHeight),
        ) {
            content()
        }
    }
}
