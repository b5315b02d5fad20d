/*
 * Graphics-layer block that raises content 48 dp, converted to pixels at the current density.
 */
package com.ixdezo.stories.ui.stories

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal val TennisRaisedOffset: GraphicsLayerScope.() -> Unit = {
    translationY = -48.dp.toPx()
}
