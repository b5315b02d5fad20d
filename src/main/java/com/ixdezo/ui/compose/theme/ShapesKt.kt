/*
 * Exposes shape settings to composables, falling back to a default Shapes() when no provider is
 * present.
 */
package com.ixdezo.ui.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { Shapes() }
