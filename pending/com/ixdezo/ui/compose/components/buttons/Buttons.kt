package com.ixdezo.ui.compose.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.theme.Theme

object Buttons {

    class Big

    private enum class SecondaryTextAlignment {
        Description, Summary
    }

    @Composable
    private fun BaseBigButton(
        modifier: Modifier = Modifier,
        text: String? = null,
        secondaryText: String? = null,
        painter: Painter? = null,
        fullWidth: Boolean,
        enabled: Boolean = true,
        appearance: Appearance,
        secondaryTextAlignment: SecondaryTextAlignment? = null,
        onClick: () -> Unit,
    ) {
        // Fixed 48dp height; the 48dp minimum width keeps an icon-only button at least square.
        val buttonModifier = modifier
            .height(48.dp)
            .defaultMinSize(minWidth = 48.dp)
            .then(if (fullWidth) Modifier.fillMaxWidth() else Modifier)

        val roundedShape = Theme.shapes.mediumRadius
        val colors = getColors(appearance)
        // Every elevation is zeroed so the Material button draws no shadow in any state, including
        // pressed and focused.
        val elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        )

        Button(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            shape = roundedShape,
            colors = colors,
            elevation = elevation,
            contentPadding = PaddingValues(
                horizontal = if (secondaryText != null) 16.dp else 12.dp
            )
        ) {
            BaseBigButtonContent(
                text = text,
                secondaryTextAlignment = secondaryTextAlignment,
                fullWidth = fullWidth,
                painter = painter,
                secondaryText = secondaryText,
            )
        }
    }

    @Composable
    private fun BaseSmallButton(
        modifier: Modifier = Modifier,
        text: String? = null,
        secondaryText: String? = null,
        painter: Painter? = null,
        fullWidth: Boolean,
        enabled: Boolean = true,
        appearance: Appearance,
        secondaryTextAlignment: SecondaryTextAlignment? = null,
        onClick: (() -> Unit)? = null,
    ) {
        var buttonModifier = modifier
            .height(32.dp)
            .defaultMinSize(minWidth = 32.dp)
        if (fullWidth) {
            buttonModifier = buttonModifier.fillMaxWidth()
        }

        // Remembered so the same interaction source survives recomposition and press state is not
        // reset.
        val interactionSource = remember { MutableInteractionSource() }
        val colors = getColors(appearance)

        // The small button does not go through Material Button, so it must provide the content
        // color itself; otherwise text and icons inside would not follow the appearance or the
        // disabled color.
        CompositionLocalProvider(
            LocalContentColor provides colors.contentColor(enabled).value,
        ) {
            BaseSmallButtonContent(
                modifier = buttonModifier,
                colors = colors,
                enabled = enabled,
                onClick = onClick,
                interactionSource = interactionSource,
                text = text,
                secondaryText = secondaryText,
                secondaryTextAlignment = secondaryTextAlignment,
                fullWidth = fullWidth,
                painter = painter,
            )
        }
    }

    @Composable
    private fun getColors(
        appearance: Appearance
    ): ButtonColors {
        val backgroundColor: Color
        val contentColor: Color

        // Each branch must assign both colors; adding an Appearance without a branch here fails to
        // compile because the vals would not be definitely assigned.
        when (appearance) {
            Appearance.Primary -> {
                backgroundColor = Theme.colors.buttonPrimaryBackground
                contentColor = Theme.colors.buttonPrimaryForeground
            }
            Appearance.Secondary -> {
                backgroundColor = Theme.colors.buttonSecondaryBackground
                contentColor = Theme.colors.buttonSecondaryForeground
            }
            Appearance.Tertiary -> {
                backgroundColor = Theme.colors.buttonTertiaryBackground
                contentColor = Theme.colors.buttonTertiaryForeground
            }
            Appearance.TertiaryInverse -> {
                backgroundColor = Theme.colors.backgroundContent
                contentColor = Theme.colors.buttonTertiaryForeground
            }
            // The background is the disabled background even while enabled, but the text keeps the
            // base text color and the button stays clickable.
            Appearance.PredictionsInactive -> {
                backgroundColor = Theme.colors.buttonDisabledBackground
                contentColor = Theme.colors.textBase
            }
        }

        // Disabled colors are the same for every appearance, whatever colors the appearance uses
        // when enabled.
        return ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = Theme.colors.buttonDisabledBackground,
            disabledContentColor = Theme.colors.buttonDisabledForeground,
        )
    }

    enum class Appearance {
        Primary,
        Secondary,
        Tertiary,
        TertiaryInverse,
        PredictionsInactive,
    }
}
