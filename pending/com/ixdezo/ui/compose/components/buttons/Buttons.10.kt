package com.ixdezo.ui.compose.components.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object Buttons {

    enum class Appearance {
        Primary,
        Secondary,
        Tertiary,
        TertiaryInverse,
        PredictionsInactive
    }

    // Small icon-with-text and icon-only buttons, all drawn through BaseSmallButton.
    object Small {

        @Composable
        fun IconTextResponsive(
            @StringRes textId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: (() -> Unit)? = null
        ) {
            // Resource ids are looked up during composition for the current configuration, so a
            // locale or theme change brings in the matching text and icon; an unknown id throws at
            // composition time.
            IconTextResponsive(
                text = stringResource(textId),
                painter = painterResource(iconId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick
            )
        }

        @Composable
        fun IconTextResponsive(
            text: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: (() -> Unit)? = null
        ) {
            // selected is always false here, so these buttons never show a selected state;
            // appearance and enabled are the only visual switches callers get.
            BaseSmallButton(
                modifier = modifier,
                text = text,
                painter = painter,
                selected = false,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick
            )
        }

        /**
         * Unlike IconTextResponsive, onClick is required here, so an icon-only button always has
         * an action.
         */
        @Composable
        fun IconOnly(
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            IconOnly(
                painter = painterResource(iconId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick
            )
        }

        @Composable
        fun IconOnly(
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // No text is passed, so the painter is the button's only content.
            BaseSmallButton(
                modifier = modifier,
                painter = painter,
                selected = false,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick
            )
        }
    }
}
