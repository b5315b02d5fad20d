package com.ixdezo.ui.compose.components.sell

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme

/**
 * Each variant sets the theme colors and click handling for one kind of cell, then hands off to
 * BaseCell.
 */
public object BaseCell {
    @Composable
    public fun TextPrimaryActionIcon(
        modifier: Modifier = Modifier,
        title: String,
        detail: String,
        detailIcon: Painter? = null,
        onClick: () -> Unit,
    ) {
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            title = title,
            titleColor = Theme.colors.textBase,
            detail = detail,
            detailColor = Theme.colors.backgroundAccent,
            detailIcon = detailIcon,
            detailIconColor = Theme.colors.backgroundAccent,
        )
    }

    @Composable
    public fun SelectedText(
        modifier: Modifier = Modifier,
        @StringRes titleRes: Int,
        isSelected: Boolean,
        onClick: () -> Unit = {},
    ) {
        // The title string is resolved here. The default check icon is kept and there is no right
        // icon.
        SelectedText(
            modifier = modifier,
            title = stringResource(titleRes),
            isSelected = isSelected,
            onClick = onClick,
        )
    }

    @Composable
    public fun SelectedText(
        modifier: Modifier = Modifier,
        title: String,
        leftIcon: Painter? = painterResource(R.drawable.system_check),
        rightEndIcon: Painter? = null,
        isSelected: Boolean,
        onClick: () -> Unit,
    ) {
        // Selection changes only the tint: both icons keep showing and switch between the accent
        // and content colors. The check icon on the left is the default, and passing null removes
        // it.
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            leftIcon = leftIcon,
            leftIconColor =
                if (isSelected) Theme.colors.backgroundAccent else Theme.colors.backgroundContent,
            title = title,
            titleColor = Theme.colors.textBase,
            rightIconColor =
                if (isSelected) Theme.colors.backgroundAccent else Theme.colors.backgroundContent,
            rightIcon = rightEndIcon,
        )
    }

    @Composable
    public fun IconText(
        modifier: Modifier = Modifier,
        @DrawableRes iconRes: Int,
        @StringRes titleRes: Int,
        onClick: (() -> Unit)? = null,
    ) {
        // A null onClick is passed through unchanged.
        IconText(
            modifier = modifier,
            icon = painterResource(iconRes),
            title = stringResource(titleRes),
            onClick = onClick,
        )
    }
}
