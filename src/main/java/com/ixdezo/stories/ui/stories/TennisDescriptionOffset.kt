/*
 * Graphics-layer block that moves content 24 dp down, converted to pixels at the current density.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal val TennisDescriptionOffset: GraphicsLayerScope.() -> Unit = {
    translationY = 24.dp.toPx()
}
