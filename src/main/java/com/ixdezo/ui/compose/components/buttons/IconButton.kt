/*
 * Draws small tappable icons in Compose: a bare icon, an icon on a filled circle, and a back
 * chevron. The bare and round variants each keep a remembered interaction source and attach an
 * unbounded ripple whose radius is the shared icon size. The back button reuses the bare variant
 * and sends taps to a supplied handler or to the back dispatcher.
 */
package com.ixdezo.ui.compose.components.buttons

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme

/**
 * Used for both the icon size and the ripple radius, so a 24dp icon gets a ripple circle 48dp
 * across, spreading past the icon's bounds.
 */
private val AppIconSize = 24.dp

@Composable
fun BaseIconButton(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    tint: Color = Theme.colors.iconSecondary,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; clickable reports press state through
    // it to drive the ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Icon(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier
            .size(AppIconSize)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = AppIconSize),
                role = Role.Button,
                onClick = onClick,
            ),
        tint = tint,
    )
}

@Composable
fun RoundIconButton(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    background: Color = Theme.colors.backgroundContent,
    tint: Color = Theme.colors.iconSecondary,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters: the 24dp size is set first, so the circle fills 24dp, then 4dp
    // padding leaves a 16dp glyph, and clickable, placed after padding, only covers that inner
    // 16dp area.
    Icon(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier
            .size(AppIconSize)
            .background(
                color = background,
                shape = CircleShape,
            )
            .padding(4.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = AppIconSize),
                role = Role.Button,
                onClick = onClick,
            ),
        tint = tint,
    )
}

@Composable
fun BackButton(
    onClick: (() -> Unit)? = null
) {
    // Null when no dispatcher owner is provided, in which case the fallback below does nothing.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    BaseIconButton(
        resId = R.drawable.system_chevron_left,
        onClick = {
            // Without a handler, fall back to the system back navigation
            when {
                onClick == null -> onBackPressedDispatcher?.onBackPressed()
                else -> onClick.invoke()
            }
        },
    )
}
