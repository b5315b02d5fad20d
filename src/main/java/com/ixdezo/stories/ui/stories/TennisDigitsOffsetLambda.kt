/*
 * Shifts a graphics layer 24 dp up and 8 dp left, converting both dp amounts to pixels with the
 * layer's density.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import kotlin.Unit

internal object TennisDigitsOffsetLambda : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationY = -graphicsLayer.run { 24.dp.toPx() }
        // A negative X moves left, unlike TennisDigitsOffsetWithXLambda, which moves right.
        graphicsLayer.translationX = -graphicsLayer.run { 8.dp.toPx() }
    }
}
