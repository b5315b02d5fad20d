/*
 * Wraps content in the app theme, choosing the dark or light palette from the flag, which defaults
 * to the system setting. One remembered palette object is provided to the theme locals and kept in
 * step on each pass, while a Material theme is built from the same palette.
 */
package com.ixdezo.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

@Composable
fun Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val baseColors = if (darkTheme) darkColors else lightColors
    // The remembered copy keeps its identity across recompositions; its values follow the current palette.
    val colors = remember { baseColors.copy() }
    // Runs on every recomposition, because remember has no key and would otherwise keep the first
    // palette after darkTheme flips.
    colors.updateColorsFrom(baseColors)

    // Typography and shapes are read from the enclosing scope before being provided, so a nested
    // Theme passes the outer values through unchanged.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides Theme.typography,
        LocalShapes provides Theme.shapes
    ) {
        MaterialTheme(
            colors = baseColors.toMaterialColors(),
            typography = Theme.typography.toMaterialTypography(),
            content = content
        )
    }
}
