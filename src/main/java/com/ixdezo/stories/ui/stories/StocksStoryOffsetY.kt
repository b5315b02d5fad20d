/*
 * Moves a graphics layer up by 24 dp, with no horizontal shift.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

import kotlin.Unit

internal object StocksStoryOffsetY : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        with(graphicsLayer) {
            translationY = -24.dp.toPx()
        }
    }
}
