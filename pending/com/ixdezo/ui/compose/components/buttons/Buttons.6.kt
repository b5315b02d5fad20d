package com.ixdezo.ui.compose.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object Buttons {

    /**
     * Collection of big buttons.
     * Big buttons have 2 texts and an optional icon painter. One text is the main text,
     * the second text is a description or a summary.
     */
    object Big {
        /**
         * Resource-id overload. stringResource and painterResource resolve inside composition, so
         * the text and icon follow the current configuration, such as locale.
         */
        @Composable
        fun IconTextDescriptionResponsive(
            textId: Int,
            descriptionId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // Overload resolution goes by argument type: String and Painter select the overload
            // below.
            IconTextDescriptionResponsive(
                text = stringResource(textId),
                description = stringResource(descriptionId),
                painter = painterResource(iconId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick,
            )
        }

        /**
         * Big button with description and icon [painter].
         */
        @Composable
        fun IconTextDescriptionResponsive(
            text: String,
            description: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // noIcon = false goes with the painter that is always supplied here.
            BaseBigButton(
                modifier = modifier,
                text = text,
                secondary = description,
                painter = painter,
                noIcon = false,
                enabled = enabled,
                appearance = appearance,
                alignment = SecondaryTextAlignment.Description,
                onClick = onClick,
            )
        }

        @Composable
        fun TextSummaryFullWidth(
            textId: Int,
            summaryId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            TextSummaryFullWidth(
                text = stringResource(textId),
                summary = stringResource(summaryId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick,
            )
        }

        /**
         * Big button with text and summary, without an icon.
         */
        @Composable
        fun TextSummaryFullWidth(
            text: String,
            summary: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // noIcon = true is passed and no painter is, which keeps this variant icon-less. Keep
            // the two in step.
            BaseBigButton(
                modifier = modifier,
                text = text,
                secondary = summary,
                noIcon = true,
                enabled = enabled,
                appearance = appearance,
                alignment = SecondaryTextAlignment.Summary,
                onClick = onClick,
            )
        }
    }

    /**
     * Shared by every big button. Primary is the default when none is given.
     */
    enum class Appearance {
        Primary, Secondary, Tertiary, TertiaryInverse, PredictionsInactive,
    }

    /**
     * Private, so callers never pick it. Each public variant fixes it: Description for the icon
     * variant, Summary for the icon-less one.
     */
    private enum class SecondaryTextAlignment {
        Description, Summary,
    }
}
