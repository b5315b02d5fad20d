/*
 * Maps each FractionColor to a color from the current theme; the when has no else branch, so every
 * new FractionColor needs a case here.
 */
package com.ixdezo.ui.compose.extensions

import androidx.compose.runtime.Composable
import com.ixdezo.model.fraction.FractionColor
import com.ixdezo.ui.compose.theme.Theme

/**
 * Being composable, it can only be called during composition.
 */
@Composable
fun FractionColor.getColor() = when (this) {
    // Red and Green reuse the theme's negative and positive backgrounds rather than dedicated
    // color entries.
    FractionColor.Red -> Theme.colors.negativeBackground
    FractionColor.Blue -> Theme.colors.colorBlue
    FractionColor.Green -> Theme.colors.positiveBackground
    FractionColor.Orange -> Theme.colors.colorOrange
    FractionColor.Teal -> Theme.colors.colorTeal
    FractionColor.Pink -> Theme.colors.colorPink
    FractionColor.Purple -> Theme.colors.colorPurple
    FractionColor.LightBlue -> Theme.colors.colorLightBlue
    FractionColor.Yellow -> Theme.colors.colorYellow
}
