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

// Option and toggle composables that build cells from icon and text resource ids
// or from painters and strings.
object BaseCell {
    @Composable
    fun IconTextDetailsOption(
        modifier: Modifier = Modifier,
        @DrawableRes iconId: Int,
        @StringRes titleId: Int,
        @StringRes detailId: Int,
        onClick: () -> Unit = { },
    ) {
        // Resources are resolved during composition, so changing iconId, titleId or detailId takes
        // effect on recomposition. The default onClick is an empty lambda, so the cell stays
        // clickable even when no handler is given.
        IconTextDetailsOption(
            modifier = modifier,
            icon = painterResource(iconId),
            title = stringResource(titleId),
            detail = stringResource(detailId),
            onClick = onClick,
        )
    }

    /**
     * Always ends with a right chevron and uses secondary colours for the icon and detail.
     */
    @Composable
    fun IconTextDetailsOption(
        modifier: Modifier = Modifier,
        icon: Painter,
        title: String,
        detail: String,
        onClick: () -> Unit,
    ) {
        // clickable is appended after the caller's modifier, so the click area covers everything
        // that modifier sizes or pads.
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            icon = icon,
            iconColor = Theme.colors.iconSecondary,
            title = title,
            titleColor = Theme.colors.textBase,
            titleSecondaryColor = Theme.colors.textSecondary,
            detail = detail,
            detailIconColor = Theme.colors.iconSecondary,
            endIcon = painterResource(R.drawable.system_chevron_right),
        )
    }

    @Composable
    fun TextToggle(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        enabled: Boolean = true,
    ) {
        // This overload does not expose maxLines, so titles given by resource id always use the
        // default of 2 lines.
        TextToggle(
            modifier = modifier,
            title = stringResource(titleId),
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
        )
    }

    @Composable
    fun TextToggle(
        modifier: Modifier = Modifier,
        title: String,
        checked: Boolean,
        maxLines: Int = 2,
        onCheckedChange: (Boolean) -> Unit,
        enabled: Boolean = true,
    ) {
        BaseToggleCell(
            modifier = modifier,
            title = title,
            maxLines = maxLines,
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
        )
    }

    @Composable
    fun IconTextToggle(
        modifier: Modifier = Modifier,
        @DrawableRes iconId: Int,
        @StringRes titleId: Int,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        enabled: Boolean = true,
    ) {
        // Resolves the icon and title here, then passes state and callbacks through unchanged.
        IconTextToggle(
            modifier = modifier,
            icon = painterResource(iconId),
            title = stringResource(titleId),
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
        )
    }

}
