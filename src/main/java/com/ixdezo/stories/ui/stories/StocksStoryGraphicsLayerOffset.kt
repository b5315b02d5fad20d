/*
 * Shifts a graphics layer up by 24 dp and right by 8 dp.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

import kotlin.Unit

internal object StocksStoryGraphicsLayerOffset : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        with(graphicsLayer) {
            // toPx converts using the layer scope's density, so the shift scales with the screen.
            translationY = -24.dp.toPx()
            translationX = 8.dp.toPx()
        }
    }
}
