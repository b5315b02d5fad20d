/*
 * Wraps BasicTextField as a single-line input with a text colour that follows enabled, an accent
 * cursor and an optional placeholder.
 */
package com.ixdezo.ui.compose.components.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

/**
 * A bare single-line field in the theme's text colours; [hint] shows while the value is empty.
 */
@Composable
fun BaseTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hint: String? = null,
    textStyle: TextStyle = Theme.typography.body1.regular,
    textAlign: TextAlign = TextAlign.Start,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // This colour and textAlign override any colour or alignment already set in textStyle.
    val color = if (enabled) Theme.colors.textBase else Theme.colors.textDisabled
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        singleLine = true,
        textStyle = textStyle.copy(color = color, textAlign = textAlign),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        cursorBrush = SolidColor(Theme.colors.textAccent),
        decorationBox = { innerTextField ->
            Box {
                // The hint shares the value's style and alignment, changing only the colour, so it
                // sits where typed text will start. It disappears as soon as value is non-empty,
                // even for a single space.
                if (value.isEmpty() && hint != null) {
                    Text(text = hint, style = textStyle.copy(color = Theme.colors.textSecondary, textAlign = textAlign))
                }
                // Drawn after the hint so the cursor and text lie above it.
                innerTextField()
            }
        },
    )
}
