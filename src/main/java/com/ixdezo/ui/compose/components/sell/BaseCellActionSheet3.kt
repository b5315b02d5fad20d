/*
 * Draws one action-sheet cell as a composable function object: a padded Box with an optional icon
 * at its top start and a title centred over the whole box. A single isEnabled flag drives both
 * colours. When enabled, the icon uses the theme's accent tint and the title uses the supplied
 * color. When disabled, both switch to the theme's disabled colours. Nothing renders until invoke
 * is called from inside a composition.
 */
package com.ixdezo.ui.compose.components.sell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular

/**
 * Layout for a cell that denotes an action inside of an action sheet.
 */
class BaseCellActionSheet3(
    private val icon: Painter?,
    private val isEnabled: Boolean,
    private val color: Color,
    private val title: String
) : @Composable (() -> Unit) {

    @Composable
    override operator fun invoke() {
        // The box aligns children top-start by default, which places the icon. The title overrides
        // this with its own centre alignment.
        Box(
            modifier = Modifier.padding(BaseCell.CellContentPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // With a null icon only the title is drawn, and it stays centred.
            icon?.let {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(BaseCell.IconSize),
                    tint = if (isEnabled) Theme.colors.iconAccent else Theme.colors.iconDisabled
                )
            }
            // The padding is the same on both sides, so the centred title stays centred in the
            // box. A long title wraps within the narrower width.
            Text(
                modifier = Modifier
                    .padding(horizontal = 36.dp)
                    .align(Alignment.Center),
                textAlign = TextAlign.Center,
                text = title,
                color = if (isEnabled) color else Theme.colors.textDisabled,
                style = Theme.typography.body1.getRegular(),
            )
        }
    }

}
