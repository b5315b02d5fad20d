/*
 * Stacks a cropped, full-size drawable beneath the caller's content in one Box.
 */
package com.ixdezo.ui.compose.components.background

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** A full-size box whose background is the drawable [bgDrawable], with [content] on top of it. */
@Composable
fun Background(
    @DrawableRes bgDrawable: Int,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Crop scales the drawable to cover the whole box, cutting edges rather than leaving bars.
        // The null contentDescription marks it as decorative.
        Image(
            painter = painterResource(bgDrawable),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Declared after the image so it is drawn above it.
        content()
    }
}
