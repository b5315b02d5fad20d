/*
 * Builds a themed text input on the Material TextField and an animated error caption that can sit
 * below it. TextInput keeps its own focus flag in remembered state and combines it with isValid to
 * choose the colour of a 2dp border. That border uses the same shape as the field, and every
 * Material underline indicator is set to transparent, so the border is the only outline drawn. The
 * caller owns the text: value is shown as given, and edits reach the caller only through
 * onValueChange.
 */
package com.ixdezo.ui.compose.components.textfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular
import com.ixdezo.ui.compose.theme.getSemiBold

/**
 * Draws a full-width, rounded text field with a border that shows focus and validity. maxLines
 * follows singleLine unless the caller passes it: singleLine = false gives Int.MAX_VALUE, so the
 * field can grow without limit.
 */
@Composable
fun TextInput(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    backgroundColor: Color = Theme.colors.backgroundContent,
    textStyle: TextStyle = Theme.typography.subtitle2.getSemiBold(),
    singleLine: Boolean = true,
    isValid: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    readOnly: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    // Remembered, so the flag survives recomposition. It is reset to false when the input leaves
    // composition and is updated only by the onFocusChanged callback below.
    var isFocused by remember { mutableStateOf(false) }
    // Invalid input always shows the error border; otherwise the accent border appears only while focused.
    val borderColor = when {
        isValid && isFocused -> Theme.colors.backgroundAccentSecondary
        !isValid -> Theme.colors.negativeSecondary
        else -> Color.Transparent
    }

    // The caller's modifier comes first and fillMaxWidth follows it, so the field always takes the
    // full available width. The border follows the field's rounded corners because it is given the
    // same shape.
    TextField(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
            }
            .border(
                width = 2.dp,
                color = borderColor,
                shape = Theme.shapes.mediumRadius,
            ),
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        readOnly = readOnly,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        shape = Theme.shapes.mediumRadius,
        textStyle = textStyle,
        label = label?.let { labelText ->
            {
                // The label slot gets a lambda only when label is non-null, so a null label leaves
                // no label area in the field.
                Text(labelText, fontFamily = getRegular())
            }
        },
        colors = TextFieldDefaults.textFieldColors(
            textColor = Theme.colors.textBase,
            backgroundColor = backgroundColor,
            cursorColor = Theme.colors.backgroundAccent,
            errorCursorColor = Theme.colors.backgroundAccent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            trailingIconColor = Theme.colors.iconSecondary,
            focusedLabelColor = Theme.colors.textSecondary,
            unfocusedLabelColor = Theme.colors.textSecondary,
        ),
        trailingIcon = trailingIcon
    )
}

/**
 * Shows errorText only while condition is true. When condition turns false, AnimatedVisibility
 * plays its exit animation and then removes the text from the layout.
 */
@Composable
fun TextInputErrorText(
    condition: Boolean,
    errorText: String,
) {
    AnimatedVisibility(
        visible = condition
    ) {
        // Padding of 12dp on each side and 4dp on top spaces the caption away from the input above
        // it.
        Text(
            text = errorText,
            style = Theme.typography.caption.getRegular(),
            modifier = Modifier.padding(
                start = 12.dp,
                top = 4.dp,
                end = 12.dp
            ),
            color = Theme.colors.negativeBackground
        )
    }
}
