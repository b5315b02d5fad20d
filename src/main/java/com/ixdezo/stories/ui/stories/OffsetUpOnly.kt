package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal object OffsetUpOnly : (GraphicsLayerScope) -> Unit {

	override fun invoke(g: GraphicsLayerScope) {
		// Lifts 24dp with no horizontal shift, unlike OffsetUpLeftSecond.
		g.translationY = -with(g) { 24.dp.toPx() }
	}
}
