package com.ixdezo.ui.compose.components.sell

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.extensions.conditional
import com.ixdezo.ui.compose.theme.Theme

object BaseCell {

    /**
     * With 12 dp padding on each side, a 24 dp icon fills exactly 24 + 2 × 12 = 48 dp, so icon
     * rows meet this minimum and taller text can still grow the cell.
     */
    private val CellMinimumHeight = 48.dp
    internal val CellContentPadding = PaddingValues(12.dp)
    internal val IconSize = DpSize(24.dp, 24.dp)

    /**
     * Resolves both resource ids and forwards to the Painter overload; isEnabled is passed through
     * unchanged.
     */
    @Composable
    fun ActionSheet(
        modifier: Modifier = Modifier,
        @DrawableRes iconId: Int,
        @StringRes titleId: Int,
        onClick: () -> Unit = {},
        isEnabled: Boolean = true
    ) {
        ActionSheet(
            modifier = modifier,
            icon = painterResource(iconId),
            title = stringResource(titleId),
            isEnabled = isEnabled,
            onClick = onClick
        )
    }

    @Composable
    fun ActionSheet(
        modifier: Modifier = Modifier,
        icon: Painter?,
        title: String,
        isEnabled: Boolean = true,
        onClick: () -> Unit
    ) {
        // Read once here so the tint below can switch between this colour and transparent.
        val backgroundAccent = Theme.colors.backgroundAccent

        // A disabled cell keeps the same background and title colour; only the icon tint and click
        // handling differ.
        Surface(
            modifier = modifier
                .defaultMinSize(minHeight = CellMinimumHeight)
                .fillMaxWidth()
                // Only clickable while enabled
                .conditional(
                    isEnabled,
                    Modifier.clickable(onClick = onClick)
                ),
            color = Theme.colors.backgroundContent
        ) {
            Row(
                modifier = Modifier.padding(CellContentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Text
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    color = Theme.colors.textBase
                )

                // Icon
                if (icon != null) {
                    // When disabled, the icon is tinted fully transparent rather than removed, so
                    // it keeps its 24 dp slot and the title's width does not change.
                    Image(
                        modifier = Modifier.Companion.size(IconSize),
                        painter = icon,
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(if (isEnabled) backgroundAccent else Color.Transparent)
                    )
                }
            }
        }
    }

    @Composable
    fun TextDetails(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        @StringRes detailId: Int,
        onClick: () -> Unit = {}
    ) {
        // Resolves both string resources, then forwards to the String overload.
        TextDetails(
            modifier = modifier,
            title = stringResource(titleId),
            detail = stringResource(detailId),
            onClick = onClick
        )
    }

    @Composable
    fun TextDetails(
        modifier: Modifier = Modifier,
        title: String,
        detail: String,
        onClick: () -> Unit
    ) {
        // Clickable is always attached, even with the default no-op onClick, so every TextDetails
        // cell takes clicks.
        BaseCell(
            modifier = modifier.clickable(onClick = onClick),
            title = title,
            detail = detail,
            titleColor = Theme.colors.textBase,
            detailColor = Theme.colors.textSecondary,
        )
    }

    @Composable
    fun TextDetailsOption(
        modifier: Modifier = Modifier,
        @StringRes titleId: Int,
        @StringRes detailId: Int,
        onClick: () -> Unit = {}
    ) {
        TextDetailsOption(
            modifier = modifier,
            title = stringResource(titleId),
            detail = stringResource(detailId),
            onClick = onClick
        )
    }

 }
