/*
 * Lays out one cell row: an optional tinted left icon, a left label that takes the spare width,
 * then an optional right group of start icon, single-line text and end icon, all centred
 * vertically. Each optional piece is skipped when its argument is null, so a cell given only
 * leftText shows just the label filling the row. Every element gets its own colour argument, while
 * the row padding and the right icon size come from BaseCell.
 */
package com.ixdezo.ui.compose.components.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular

@Composable
internal fun BaseCellContent(
    leftIcon: Painter?,
    leftText: String,
    leftTextColor: Color,
    rightStartIcon: Painter?,
    rightText: String?,
    rightEndIcon: Painter?,
    leftIconColor: Color,
    rightStartIconColor: Color,
    rightTextColor: Color,
    rightEndIconColor: Color
) {
    Row(
        modifier = Modifier.padding(BaseCell.CellContentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leftIcon != null) {
            // The label doubles as this icon's content description, so screen readers announce
            // leftText for it.
            Icon(
                painter = leftIcon,
                contentDescription = leftText,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                tint = leftIconColor
            )
        }
        // Weighted, so it takes the width left over by the other children, up to two lines, which
        // pushes the right group to the end of the row.
        Text(
            text = leftText,
            modifier = Modifier.weight(1f),
            color = leftTextColor,
            style = Theme.typography.body1.getRegular(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        if (rightStartIcon != null) {
            // Both right icons reuse rightText as their description, which is null whenever no
            // right text is given.
            Icon(
                painter = rightStartIcon,
                contentDescription = rightText,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(BaseCell.IconSize),
                tint = rightStartIconColor
            )
        }
        // Unweighted, so the Row measures it before the weighted left label; a long right text
        // narrows the label, which then ellipsizes.
        if (rightText != null) {
            Text(
                text = rightText,
                color = rightTextColor,
                style = Theme.typography.body1.getRegular(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        if (rightEndIcon != null) {
            Icon(
                painter = rightEndIcon,
                contentDescription = rightText,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(BaseCell.IconSize),
                tint = rightEndIconColor
            )
        }
    }
}
