package com.ixdezo.ui.compose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object Buttons {

    /**
     * Every Big button uses Primary when no appearance is given.
     */
    enum class Appearance {
        Primary,

        Secondary,

        Tertiary,

        TertiaryInverse,

        PredictionsInactive,
    }

    /**
     * Big buttons built on the shared base big button
     */
    object Big {

        /**
         * Big button with a text label from a string resource.
         * Full width button
         */
        @Composable
        fun TextFullWidth(
            textId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // The resource is resolved here, during composition, so the label follows the current
            // configuration. The call then lands on the String overload, keeping a single path to
            // BaseBigButton.
            TextFullWidth(
                text = stringResource(id = textId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick,
            )
        }

        /**
         * Big button with a text label.
         * Full width button
         */
        @Composable
        fun TextFullWidth(
            text: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // fullWidth = true is the only difference from TextResponsive. Every other argument is
            // passed through unchanged.
            BaseBigButton(
                modifier = modifier,
                text = text,
                fullWidth = true,
                enabled = enabled,
                appearance = appearance,
                onClick = onClick,
            )
        }

        /**
         * Big button with a text label from a string resource.
         * Responsive width button
         */
        @Composable
        fun TextResponsive(
            textId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Like the full-width resource overload, this resolves the text and then delegates to
            // the String version.
            TextResponsive(
                text = stringResource(id = textId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick,
            )
        }

        /**
         * Big button with a text label.
         * Responsive width button
         */
        @Composable
        fun TextResponsive(
            text: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // fullWidth = false is the sole difference from TextFullWidth.
            BaseBigButton(
                modifier = modifier,
                text = text,
                fullWidth = false,
                enabled = enabled,
                appearance = appearance,
                onClick = onClick,
            )
        }

    }

}
