/*
 * Graphics-layer block that shifts content up by 16dp, converted to pixels with the layer's own
 * density.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal object OffsetUp16 : (GraphicsLayerScope) -> Unit {

	override fun invoke(graphicsLayer: GraphicsLayerScope) {
		graphicsLayer.translationY = -with(graphicsLayer) { 16.dp.toPx() }
	}
}
