/*
 * Gives composables one entry point to the colors, typography and shapes of the nearest enclosing
 * provider, or to the locals' defaults.
 */
package com.ixdezo.ui.compose.theme

import androidx.compose.runtime.Composable

object Theme {
    val colors: Colors
        @Composable
        get() = LocalColors.current
    val typography: ThemeTypography
        @Composable
        get() = LocalTypography.current
    val shapes: Shapes
        @Composable
        get() = LocalShapes.current
}
