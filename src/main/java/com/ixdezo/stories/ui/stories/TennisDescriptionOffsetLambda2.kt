/*
 * Moves a graphics layer 24 dp upward; the layer's density scope converts the dp value to pixels,
 * and X is untouched.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import kotlin.Unit

internal object TennisDescriptionOffsetLambda2 : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationY = -graphicsLayer.run { 24.dp.toPx() }
    }
}
