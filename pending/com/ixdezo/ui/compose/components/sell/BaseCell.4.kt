package com.ixdezo.ui.compose.components.sell

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixdezo.ui.compose.theme.Theme

object BaseCell {

    @Composable
    fun IconText(
        modifier: Modifier = Modifier,
        icon: Painter,
        title: String,
        backgroundColor: Color = Theme.colors.backgroundContent,
        leftIconColor: Color = Theme.colors.iconSecondary,
        onClick: (() -> Unit)? = null,
    ) {
        // Clickable is added only when onClick is given, so a cell without a handler is not made
        // clickable here.
        BaseCell(
            modifier = onClick?.let { modifier.clickable(onClick = it) } ?: modifier,
            backgroundColor = backgroundColor,
            contentColor = Theme.colors.textBase,
            iconColor = leftIconColor,
            title = title,
            icon = icon,
        )
    }

    /**
     * onClick defaults to an empty lambda, so this variant is always clickable, unlike IconText
     * and IconTextOption.
     */
    @Composable
    fun IconTextNegative(
        modifier: Modifier = Modifier,
        iconId: Int,
        titleId: Int,
        onClick: () -> Unit = {},
    ) = IconTextNegative(modifier, painterResource(iconId), stringResource(titleId), onClick)

    @Composable
    fun IconTextNegative(
        modifier: Modifier = Modifier,
        icon: Painter,
        title: String,
        onClick: () -> Unit,
    ) {
        // One negative color serves both the title and the icon.
        val negativeColor = Theme.colors.negativeBackground
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            contentColor = negativeColor,
            iconColor = negativeColor,
            title = title,
            icon = icon,
        )
    }

    @Composable
    fun IconTextOption(
        modifier: Modifier = Modifier,
        iconId: Int,
        titleId: Int,
        backgroundColor: Color = Theme.colors.backgroundContent,
        onClick: (() -> Unit)? = null,
    ) {
        IconTextOption(
            modifier,
            painterResource(iconId),
            stringResource(titleId),
            backgroundColor,
            onClick,
        )
    }

    @Composable
    fun IconTextOption(
        modifier: Modifier = Modifier,
        icon: Painter,
        title: String,
        backgroundColor: Color = Theme.colors.backgroundContent,
        onClick: (() -> Unit)? = null,
    ) {
        // The leading icon and the trailing chevron share this accent color.
        val accentColor = Theme.colors.iconSecondary
        // The handler is wrapped in remember keyed on click, so clickable gets the same lambda
        // across recompositions until a different click instance is passed.
        BaseCell(
            modifier =
                onClick?.let { click ->
                    modifier.clickable(onClick = remember(click) { { click() } })
                } ?: modifier,
            contentColor = Theme.colors.textBase,
            iconColor = accentColor,
            trailingColor = accentColor,
            title = title,
            icon = icon,
            trailingIcon =
                painterResource(
                    id =
                        com.ixdezo.core.resources.figma.R
                            .drawable.system_chevron_right,
                ),
            backgroundColor = backgroundColor,
        )
    }
}
