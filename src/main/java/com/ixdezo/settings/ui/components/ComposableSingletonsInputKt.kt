/*
 * Keeps one composable lambda, created once with this object, that draws a clear-circle icon
 * tinted in the theme's secondary icon color.
 */
package com.ixdezo.settings.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme

internal object ComposableSingletonsInputKt {

    /**
     * The null contentDescription makes accessibility services treat the icon as decorative and
     * skip it.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.system_clear_circle),
            contentDescription = null,
            tint = Theme.colors.iconSecondary,
        )
    }
}
