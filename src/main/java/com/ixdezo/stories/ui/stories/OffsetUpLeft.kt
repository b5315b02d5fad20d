package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal object OffsetUpLeft : (GraphicsLayerScope) -> Unit {

	override fun invoke(g: GraphicsLayerScope) {
		// Negative translations move the layer 24dp up and 8dp left.
		g.translationY = -with(g) { 24.dp.toPx() }
		g.translationX = -with(g) { 8.dp.toPx() }
	}
}
