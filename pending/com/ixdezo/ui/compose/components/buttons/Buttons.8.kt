package com.ixdezo.ui.compose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object Buttons {

    /**
     * Every builder here defaults to Primary.
     */
    enum class Appearance {
        Primary,
        Secondary,
        Tertiary,
        TertiaryInverse,
        PredictionsInactive,
    }

    object Big {

        /**
         * Resolves the ids during composition, so they must name a string, a string and a
         * drawable, in that order. It then calls the String and Painter overload.
         */
        @Composable
        fun IconTextSummaryResponsive(
            textId: Int,
            summaryId: Int,
            iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = IconTextSummaryResponsive(
            text = stringResource(textId),
            summary = stringResource(summaryId),
            painter = painterResource(iconId),
            modifier = modifier,
            appearance = appearance,
            enabled = enabled,
            onClick = onClick,
        )

        /**
         * Fixes isSmall to false and lays out the secondary text as a summary, so callers pick
         * only the text, summary, icon, appearance and enabled state.
         */
        @Composable
        fun IconTextSummaryResponsive(
            text: String,
            summary: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = BaseBigButton(
            modifier = modifier,
            text = text,
            summary = summary,
            painter = painter,
            isSmall = false,
            enabled = enabled,
            appearance = appearance,
            alignment = SecondaryTextAlignment.Summary,
            onClick = onClick,
        )
    }

    private enum class SecondaryTextAlignment {
        Description,
        Summary,
    }

    object Small {

        /**
         * Resolves textId during composition and calls the String overload with the same defaults.
         */
        @Composable
        fun TextFullWidth(
            textId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = TextFullWidth(
            text = stringResource(textId),
            modifier = modifier,
            appearance = appearance,
            enabled = enabled,
            onClick = onClick,
        )

        /**
         * Passes isSmall = true to BaseSmallButton. This variant has no icon or secondary text.
         */
        @Composable
        fun TextFullWidth(
            text: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = BaseSmallButton(
            modifier = modifier,
            text = text,
            isSmall = true,
            enabled = enabled,
            appearance = appearance,
            onClick = onClick,
        )
    }
}
