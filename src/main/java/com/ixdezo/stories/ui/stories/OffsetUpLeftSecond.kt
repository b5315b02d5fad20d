package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

/** Reusable graphicsLayer lambda: translate up 24dp and left 8dp. Used by the stocks AnimatedText. */
internal object OffsetUpLeftSecond : (GraphicsLayerScope) -> Unit {

	override fun invoke(graphicsLayer: GraphicsLayerScope) {
		// Same offsets as OffsetUpLeft; dp converts to px with the layer's density.
		graphicsLayer.translationY = -with(graphicsLayer) { 24.dp.toPx() }
		graphicsLayer.translationX = -with(graphicsLayer) { 8.dp.toPx() }
	}
}
