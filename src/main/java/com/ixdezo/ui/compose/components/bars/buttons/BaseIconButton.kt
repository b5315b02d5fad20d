/*
 * Draws a drawable as a clickable icon in a fixed square that animates in and out with a
 * visibility flag; the caller's modifier is placed before the size, click and padding chain.
 */
package com.ixdezo.ui.compose.components.bars.buttons

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Ripple radius is half of this, 16dp, so the unbounded ripple reaches the box edges.
 */
private val AppIconSize = 32.dp

/**
 * Inside the clickable box: 32dp minus 4dp per side leaves 24dp for the icon.
 */
private val AppIconPadding = 4.dp

@Composable
fun BaseIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    isVisible: Boolean = true,
    @DrawableRes resId: Int,
    tint: Color? = null
) {

    AnimatedVisibility(isVisible) {

        val source = remember {
            MutableInteractionSource()
        }

        // Padding follows clickable, so the whole 32dp box takes taps.
        val clickableModifier = Modifier
            .size(AppIconSize, AppIconSize)
            .clickable(
                interactionSource = source,
                indication = ripple(radius = AppIconSize / 2, bounded = false),
                onClick = onClick,
                role = Role.Button
            )
            .padding(AppIconPadding)


        // A null tint falls back to the ambient content color with the ambient alpha.
        Icon(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = modifier.then(clickableModifier),
            tint = tint ?: LocalContentColor.current.copy(LocalContentAlpha.current)
        )
    }

}
