package com.ixdezo.ui.compose.components.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object Buttons {

    /**
     * Every small button overload defaults to Primary.
     */
    enum class Appearance {
        Primary,
        Secondary,
        Tertiary,
        TertiaryInverse,
        PredictionsInactive
    }

    /**
     * Private, so callers cannot choose it. Every small button shown here always uses Summary.
     */
    private enum class SecondaryTextAlignment {
        Description,
        Summary
    }

    // Small buttons with an icon, a label and a summary line.
    object Small {

        /**
         * Resolves the string and drawable ids during composition, so each id must exist or the
         * resource lookup throws.
         */
        @Composable
        fun IconTextSummaryFullWidth(
            @StringRes textId: Int,
            @StringRes summaryId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = IconTextSummaryFullWidth(
            stringResource(textId),
            stringResource(summaryId),
            painterResource(iconId),
            modifier,
            appearance,
            enabled,
            onClick)

        /**
         * Takes already resolved text and painter. It differs from IconTextSummaryResponsive only
         * by passing true instead of false as the fifth argument to BaseSmallButton.
         */
        @Composable
        fun IconTextSummaryFullWidth(
            text: String,
            summary: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = BaseSmallButton(modifier, text, summary, painter, true, enabled, appearance, SecondaryTextAlignment.Summary, onClick)

        @Composable
        fun IconTextSummaryResponsive(
            @StringRes textId: Int,
            @StringRes summaryId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = IconTextSummaryResponsive(
            stringResource(textId),
            stringResource(summaryId),
            painterResource(iconId),
            modifier,
            appearance,
            enabled,
            onClick)

        /**
         * Passes false where the full-width variant passes true. Everything else matches,
         * including the Summary alignment.
         */
        @Composable
        fun IconTextSummaryResponsive(
            text: String,
            summary: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = BaseSmallButton(modifier, text, summary, painter, false, enabled, appearance, SecondaryTextAlignment.Summary, onClick)

    }
}
