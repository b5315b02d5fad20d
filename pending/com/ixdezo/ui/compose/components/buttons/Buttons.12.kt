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
     * The appearance style is passed through to BaseSmallButton unchanged.
     */
    enum class Appearance {
        Primary,
        Secondary,
        Tertiary,
        TertiaryInverse,
        PredictionsInactive
    }

    /**
     * Internal, so callers cannot choose it. Every Small variant shown passes Description.
     */
    internal enum class SecondaryTextAlignment {
        Description,
        Summary
    }

    // Small button variants that pair an icon with a title and a description, in overloads that take
    // resource ids and in overloads that take values.
    object Small {
        /**
         * Resolves the string and drawable ids during composition, then delegates to the value
         * overload. Any parameter added there must be forwarded here too, or callers using ids
         * silently get its default.
         */
        @Composable
        fun IconTextDescriptionFullWidth(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = IconTextDescriptionFullWidth(
            text = stringResource(textId),
            description = stringResource(descriptionId),
            painter = painterResource(iconId),
            modifier = modifier,
            appearance = appearance,
            enabled = enabled,
            onClick = onClick
        )

        /**
         * Every Small overload defaults to Primary and enabled = true, so only onClick and the
         * content arguments are required.
         */
        @Composable
        fun IconTextDescriptionFullWidth(
            text: String,
            description: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = BaseSmallButton(
            text = text,
            modifier = modifier,
            description = description,
            painter = painter,
            fullWidth = true,
            enabled = enabled,
            appearance = appearance,
            alignment = SecondaryTextAlignment.Description,
            onClick = onClick
        )

        @Composable
        fun IconTextDescriptionResponsive(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = IconTextDescriptionResponsive(
            text = stringResource(textId),
            description = stringResource(descriptionId),
            painter = painterResource(iconId),
            modifier = modifier,
            appearance = appearance,
            enabled = enabled,
            onClick = onClick
        )

        /**
         * Identical to IconTextDescriptionFullWidth except that it passes fullWidth = false. Keep
         * the two bodies in step when either one changes.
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
        ) = BaseSmallButton(
            text = text,
            modifier = modifier,
            description = description,
            painter = painter,
            fullWidth = false,
            enabled = enabled,
            appearance = appearance,
            alignment = SecondaryTextAlignment.Description,
            onClick = onClick
        )
    }
}
