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
        PredictionsInactive,
    }

    /**
     * Private, so callers cannot pick an alignment; every shown Big button passes Description.
     */
    private enum class SecondaryTextAlignment {
        Description,
        Summary,
    }

    object Big {

        /**
         * Both ids are resolved during composition and passed to the String overload, so the id
         * form and the text form share one rendering path.
         */
        @Composable
        fun TextDescriptionResponsive(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = TextDescriptionResponsive(
            text = stringResource(textId),
            description = stringResource(descriptionId),
            modifier = modifier,
            appearance = appearance,
            enabled = enabled,
            onClick = onClick,
        )

        /**
         * Passes painter = null with hasIcon = false, so this variant hands BaseBigButton no icon.
         */
        @Composable
        fun TextDescriptionResponsive(
            text: String,
            description: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = BaseBigButton(
            modifier = modifier,
            text = text,
            description = description,
            painter = null,
            hasIcon = false,
            enabled = enabled,
            appearance = appearance,
            textAlign = SecondaryTextAlignment.Description,
            onClick = onClick
        )
        
        /**
         * stringResource and painterResource must run in composition, so the ids are resolved here
         * and the call goes on to the Painter overload.
         */
        @Composable
        fun IconTextDescriptionFullWidth(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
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
         * Passes hasIcon = true together with a non-null painter. The shown overloads always set
         * hasIcon to match whether a painter is given, so keep the two in step.
         */
        @Composable
        fun IconTextDescriptionFullWidth(
            text: String,
            description: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = BaseBigButton(
            modifier = modifier,
            text = text,
            description = description,
            painter = painter,
            hasIcon = true,
            enabled = enabled,
            appearance = appearance,
            textAlign = SecondaryTextAlignment.Description,
            onClick = onClick
        )

    }

}
