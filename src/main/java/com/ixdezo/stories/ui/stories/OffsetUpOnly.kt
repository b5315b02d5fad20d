/*
 * Graphics-layer block that shifts content 24dp up with no horizontal move, using the layer
 * scope's density.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal object OffsetUpOnly : (GraphicsLayerScope) -> Unit {

	override fun invoke(graphicsLayer: GraphicsLayerScope) {
		graphicsLayer.translationY = -with(graphicsLayer) { 24.dp.toPx() }
	}
}
