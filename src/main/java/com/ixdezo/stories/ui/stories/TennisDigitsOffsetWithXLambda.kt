/*
 * Shifts a graphics layer 24 dp up and 8 dp right, converting both dp amounts to pixels with the
 * layer's density.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import kotlin.Unit

internal object TennisDigitsOffsetWithXLambda : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationY = -graphicsLayer.run { 24.dp.toPx() }
        graphicsLayer.translationX = graphicsLayer.run { 8.dp.toPx() }
    }
}
