package com.ixdezo.ui.compose.components.sell

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme

object BaseCell {

    /**
     * A zero minimum imposes no lower bound, so cells sized with it take their height from their
     * content unless the caller's modifier sets one.
     */
    private val CellMinimumHeight = 0.dp

    @Composable
    fun TitleDetailsSumInput(
        title: String,
        subtitle: String,
        modifier: Modifier = Modifier,
        onValueChange: (Int) -> Unit = {},
        startValue: Int = 0,
        step: Int = 10,
        minValue: Int = 0,
        maxValue: Int = Int.MAX_VALUE,
        enabled: Boolean = true,
    ) {
        // Unlike the other cells, this one has a fixed 72.dp height. The caller's modifier is
        // applied first, so any size it sets limits the fixed height.
        Surface(
            modifier = modifier
                .height(72.dp)
                .fillMaxWidth(),
            color = Theme.colors.backgroundContent
        ) {
            TitleDetailsSumInputContent(
                onValueChange = onValueChange,
                startValue = startValue,
                step = step,
                minValue = minValue,
                maxValue = maxValue,
                enabled = enabled,
                title = title,
                subTitle = subtitle
            )
        }
    }

    /**
     * The icon colour defaults read earlier parameters, so parameter order matters. The left icon
     * follows leftTextColor, and both right icons follow rightTextColor unless set.
     */
    @Composable
    private fun BaseCell(
        modifier: Modifier = Modifier,
        leftIcon: Painter? = null,
        leftTextColor: Color = Theme.colors.textBase,
        leftIconColor: Color = leftTextColor,
        leftText: String,
        rightTextColor: Color = Theme.colors.textSecondary,
        rightStartIconColor: Color = rightTextColor,
        rightStartIcon: Painter? = null,
        rightText: String? = null,
        rightEndIconColor: Color = rightTextColor,
        rightEndIcon: Painter? = null,
        backgroundColor: Color = Theme.colors.backgroundContent
    ) {
        Surface(
            modifier = modifier
                .defaultMinSize(minHeight = CellMinimumHeight)
                .fillMaxWidth(),
            color = backgroundColor
        ) {
            BaseCellContent(
                leftIcon = leftIcon,
                leftText = leftText,
                leftTextColor = leftTextColor,
                leftIconColor = leftIconColor,
                rightText = rightText,
                rightTextColor = rightTextColor,
                rightStartIconColor = rightStartIconColor,
                rightStartIcon = rightStartIcon,
                rightEndIconColor = rightEndIconColor,
                rightEndIcon = rightEndIcon
            )
        }
    }

    @Composable
    private fun BaseToggleCell(
        modifier: Modifier = Modifier,
        icon: Painter? = null,
        title: String,
        checked: Boolean,
        maxLines: Int = 2,
        onCheckedChange: (Boolean) -> Unit,
        enabled: Boolean = true
    ) {
        // Shares the zero minimum height with BaseCell, so the row grows with the title, which may
        // wrap to maxLines.
        Surface(
            modifier = modifier
                .defaultMinSize(minHeight = CellMinimumHeight)
                .fillMaxWidth(),
            color = Theme.colors.backgroundContent
        ) {
            BaseToggleCellContent(
                icon = icon,
                title = title,
                maxLines = maxLines,
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled
            )
        }
    }
}
