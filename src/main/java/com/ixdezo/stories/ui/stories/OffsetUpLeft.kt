/*
 * Graphics-layer block that shifts content 24dp up and 8dp left, since negative translations move
 * toward the top and left.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal object OffsetUpLeft : (GraphicsLayerScope) -> Unit {

	override fun invoke(graphicsLayer: GraphicsLayerScope) {
		graphicsLayer.translationY = -with(graphicsLayer) { 24.dp.toPx() }
		graphicsLayer.translationX = -with(graphicsLayer) { 8.dp.toPx() }
	}
}
