package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

/** Reusable graphicsLayer lambda: translate up 24dp and left 8dp. Used by the stocks AnimatedText. */
internal object OffsetUpLeftSecond : (GraphicsLayerScope) -> Unit {

	override fun invoke(g: GraphicsLayerScope) {
		// Same offsets as OffsetUpLeft; dp converts to px with the layer's density.
		g.translationY = -with(g) { 24.dp.toPx() }
		g.translationX = -with(g) { 8.dp.toPx() }
	}
}
