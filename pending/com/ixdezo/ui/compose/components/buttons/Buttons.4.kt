package com.ixdezo.ui.compose.components.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

// The Big button variants wrap the shared base button with icon-only and text-plus-description layouts.
// Used here, declared elsewhere in this object:
//   private fun BaseBigButton(modifier: Modifier, text: String? = null, description: String? = null, painter: Painter? = null, showText: Boolean, enabled: Boolean, appearance: Appearance, alignment: SecondaryTextAlignment? = null, onClick: () -> Unit)
object Buttons {

    /**
     * Every Big variant defaults to Primary when no appearance is given.
     */
    enum class Appearance {
        Primary,
        Secondary,
        Tertiary,
        TertiaryInverse,
        PredictionsInactive,
    }

    object Big {

        @Composable
        fun IconOnly(
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // The drawable is resolved during composition, then handled exactly like the painter
            // overload.
            IconOnly(
                painter = painterResource(iconId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick,
            )
        }

        @Composable
        fun IconOnly(
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Text and description are left at their null defaults and showText is false, so only
            // the painter is drawn. No alignment is passed because there is no secondary text.
            BaseBigButton(
                modifier = modifier,
                painter = painter,
                showText = false,
                enabled = enabled,
                appearance = appearance,
                onClick = onClick,
            )
        }

        @Composable
        fun TextDescriptionFullWidth(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Both strings are read during composition, so they follow the current configuration's
            // resources.
            TextDescriptionFullWidth(
                text = stringResource(textId),
                description = stringResource(descriptionId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick,
            )
        }

        @Composable
        fun TextDescriptionFullWidth(
            text: String,
            description: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Alignment is fixed to Description here, so callers of this layout cannot pick how
            // the secondary text aligns. showText is true so both strings are displayed.
            BaseBigButton(
                modifier = modifier,
                text = text,
                description = description,
                showText = true,
                enabled = enabled,
                appearance = appearance,
                alignment = SecondaryTextAlignment.Description,
                onClick = onClick,
            )
        }
    }

    /**
     * This enum is private, so only the variants in this object decide the alignment.
     */
    private enum class SecondaryTextAlignment {
        Description,
        Summary,
    }
}
