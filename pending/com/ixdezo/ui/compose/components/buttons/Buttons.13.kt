package com.ixdezo.ui.compose.components.buttons

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object Buttons {

    // region small

    object Small {
        /**
         * Full-width small button showing a text with a summary, both taken from string resources.
         */
        @Composable
        fun TextSummaryFullWidth(
            @StringRes textId: Int,
            @StringRes summaryId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = TextSummaryFullWidth(
            stringResource(textId),
            stringResource(summaryId),
            modifier,
            appearance,
            enabled,
            onClick,
        )

        /**
         * Full-width small button showing a text with a summary.
         */
        @Composable
        fun TextSummaryFullWidth(
            text: String,
            summary: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = BaseSmallButton(
            modifier = modifier,
            text = text,
            summary = summary,
            fullWidth = true,
            enabled = enabled,
            appearance = appearance,
            secondaryTextAlignment = SecondaryTextAlignment.Summary,
            onClick = onClick,
        )

        /**
         * Small button that is not stretched to full width, showing a text with a summary,
         * both taken from string resources.
         */
        @Composable
        fun TextSummaryResponsive(
            @StringRes textId: Int,
            @StringRes summaryId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = TextSummaryResponsive(
            stringResource(textId),
            stringResource(summaryId),
            modifier,
            appearance,
            enabled,
            onClick,
        )

        /**
         * Small button that is not stretched to full width, showing a text with a summary.
         */
        @Composable
        fun TextSummaryResponsive(
            text: String,
            summary: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = BaseSmallButton(
            modifier = modifier,
            text = text,
            summary = summary,
            fullWidth = false,
            enabled = enabled,
            appearance = appearance,
            secondaryTextAlignment = SecondaryTextAlignment.Summary,
            onClick = onClick,
        )
    }

    // endregion

    // region private

    private enum class SecondaryTextAlignment {
        /**
         * Private, so callers cannot pass an alignment directly. They pick it through the function
         * name, and every TextSummary function passes Summary.
         */
        Description,
        Summary
    }


    //region colors
    enum class Appearance {
        /**
         * Primary is the default appearance of every Small button, so renaming or removing it
         * changes every call that omits appearance.
         */
        Primary,
        Secondary,
        Tertiary,
        TertiaryInverse,
        PredictionsInactive,
    }

}
// endregion
