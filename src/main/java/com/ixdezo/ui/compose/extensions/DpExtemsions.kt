/*
 * Converts a Dp value to pixels by multiplying it by the current composition density.
 */
package com.ixdezo.ui.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Dp.toPx(): Float {
    val density = LocalDensity.current.density

    return value * density
}
