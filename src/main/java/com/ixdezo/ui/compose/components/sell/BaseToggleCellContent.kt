/*
 * Lays out a toggle row: an optional icon, a title that fills the spare width, and a Toggle pinned
 * at the end. The checked state is owned by the caller and passed straight through to Toggle,
 * together with onCheckedChange and enabled.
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.components.toggle.Toggle
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular

@Composable
internal fun BaseToggleCellContent(
    icon: Painter?,
    title: String,
    maxLines: Int,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    enabled: Boolean
) {
    Row(
        modifier = Modifier.padding(
            horizontal = 12.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = title,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                tint = Theme.colors.textSecondary
            )
        }
        // The 12 dp above and below the text set the row height unless Toggle is taller, and the
        // weight leaves Toggle its measured width at the end.
        Text(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .weight(1f),
            text = title,
            color = Theme.colors.textBase,
            style = Theme.typography.body1.getRegular(),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
        // Only Toggle receives enabled; the icon and title keep their colours when it is false.
        Toggle(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled
        )
    }
}
