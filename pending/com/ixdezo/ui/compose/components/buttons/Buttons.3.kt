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
     * Every Big button defaults to Primary when no appearance is passed.
     */
    enum class Appearance {
        Primary,
        Secondary,
        Tertiary, TertiaryInverse,
        PredictionsInactive
    }
    /**
     * Each variant here ends in BaseBigButton with no icon of its own.
     */
    object Big {
        /**
         * Icon at start, text at end, full width supported.
         *
         * The icon is declared as a [Painter], use with [painterResource].
         */
        @Composable
        fun IconTextFullWidth(
            text: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // The fifth argument makes the text take the full button width.
            BaseBigButton(modifier, text,
                null, painter,
                true, enabled, appearance, null, onClick)
        }

        /**
         * Icon at start, text at end, full width supported.
         */
        @Composable
        fun IconTextFullWidth(
            @StringRes textId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Resolves both resource ids during composition and delegates, so the id and Painter
            // overloads share one rendering path. An id that doesn't exist throws
            // Resources.NotFoundException here.
            IconTextFullWidth(stringResource(textId),
                painterResource(iconId), modifier, appearance, enabled, onClick)
        }

        /**
         * Icon at start, text at end, width responsive.
         */
        @Composable
        fun IconTextResponsive(
            text: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Identical to the IconTextFullWidth call except that the fifth argument is false. The
            // third and eighth arguments stay null, as in the full-width variant.
            BaseBigButton(modifier, text, null, painter,
                false, enabled, appearance, null, onClick)
        }

        /**
         * Icon at start, text at end, width responsive.
         */
        @Composable
        fun IconTextResponsive(
            @StringRes textId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Same resolution as the full-width id overload, delegating to the responsive Painter
            // overload.
            IconTextResponsive(stringResource(textId),
                painterResource(iconId), modifier, appearance, enabled, onClick)
        }
    }

}
