package com.ixdezo.ui.compose.components.buttons

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object Buttons {

    /**
     * Every Small button uses Primary when no appearance is passed.
     */
    enum class Appearance {
        Primary,
        Secondary,
        Tertiary,
        TertiaryInverse,
        PredictionsInactive
    }

    /**
     * Kept internal so only this module picks the alignment; every public Small variant passes
     * Description.
     */
    internal enum class SecondaryTextAlignment {
        Description,
        Summary
    }

    // Small buttons with a main text and a description; the resource id variants
    // resolve the strings and forward to the string variants.
    object Small {

        /**
         * stringResource resolves both ids during composition, so this overload can only be called
         * from a composable.
         */
        @Composable
        fun TextDescriptionFullWidth(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = TextDescriptionFullWidth(
            stringResource(textId),
            stringResource(descriptionId),
            modifier,
            appearance,
            enabled,
            onClick
        )

        /**
         * Differs from the responsive variant only in fullWidth = true. Alignment is always
         * Description, so callers cannot choose Summary here.
         */
        @Composable
        fun TextDescriptionFullWidth(
            text: String,
            description: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = BaseSmallButton(
            modifier,
            text,
            description,
            fullWidth = true,
            enabled = enabled,
            appearance = appearance,
            alignment = SecondaryTextAlignment.Description,
            onClick = onClick
        )

        @Composable
        fun TextDescriptionResponsive(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = TextDescriptionResponsive(
            stringResource(textId),
            stringResource(descriptionId),
            modifier,
            appearance,
            enabled,
            onClick
        )

        /**
         * Same as the full-width variant except that fullWidth is false.
         */
        @Composable
        fun TextDescriptionResponsive(
            text: String,
            description: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = BaseSmallButton(
            modifier,
            text,
            description,
            fullWidth = false,
            enabled = enabled,
            appearance = appearance,
            alignment = SecondaryTextAlignment.Description,
            onClick = onClick
        )

    }
}
