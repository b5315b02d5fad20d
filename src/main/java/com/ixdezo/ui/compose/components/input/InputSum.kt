/*
 * A stepper input for a whole-number amount: a minus button, an editable centered text field and a
 * plus button, all backed by one remembered Int state. The buttons add or subtract `step` and
 * clamp the result to the allowed range. Typed text is parsed back to a number and accepted only
 * when it lies inside the range. Every accepted change is written to the state first and then
 * reported through `onValueChange`, and the shown text is recomputed from that state.
 */
package com.ixdezo.ui.compose.components.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.unFormat
import com.ixdezo.ui.compose.components.textfield.BaseTextField
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold
import java.math.BigInteger

/**
 * The row can grow wider than this width but never narrower, because it is applied through
 * defaultMinSize.
 */
private val InputSumMinWidth = 130.dp
private val InputSumHeight = 48.dp

@Composable
fun InputSum(
    modifier: Modifier = Modifier,
    onValueChange: (Int) -> Unit = {},
    value: Int = 0,
    step: Int = 10,
    minValue: Int = 0,
    maxValue: Int = Int.MAX_VALUE,
    enabled: Boolean = true,
    invertAppearance: Boolean = false,
) {
    // `value` only seeds the state on first composition; remember has no key, so later calls with
    // a different `value` do not reset what is shown.
    val valueState = remember { mutableIntStateOf(value) }
    var isFocused by remember { mutableStateOf(false) }
    // Recomputed only when the Int state changes, so the field always shows the formatted stored
    // number, never raw typed text.
    val text by remember { derivedStateOf { valueState.intValue.format() } }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // A disabled or inverted control uses the base color; only the enabled, non-inverted control
    // uses the content color.
    val backgroundContent = when {
        enabled && !invertAppearance -> Theme.colors.backgroundContent
        else -> Theme.colors.backgroundBase
    }
    val backgroundAccent = when {
        enabled -> Theme.colors.backgroundAccent
        else -> Theme.colors.backgroundSecondary
    }
    // Focus is tracked by the text field's onFocusChanged and shows an accent border, which is
    // transparent otherwise.
    val borderColor = when {
        isFocused -> Theme.colors.backgroundAccent
        else -> Color.Transparent
    }

    // Clipping comes before background and border so that all three share the same rounded shape.
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = InputSumMinWidth)
            .height(InputSumHeight)
            .clip(Theme.shapes.mediumRadius)
            .background(backgroundContent, Theme.shapes.mediumRadius)
            .border(1.dp, borderColor, Theme.shapes.mediumRadius)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The ripple is unbounded with a 36.dp radius, so it spreads past the 24.dp icon.
        val minusModifier = Modifier
            .size(24.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 36.dp),
                enabled = enabled,
                role = Role.Button,
                onClick = remember(minValue, step, onValueChange) {
                    {
                        // BigInteger keeps the subtraction from wrapping around. For example,
                        // Int.MIN_VALUE minus 10 stays negative here and is then clamped to
                        // minValue, instead of wrapping to a large positive Int.
                        val newValue: BigInteger =
                            valueState.intValue.toBigInteger() - step.toBigInteger()
                        valueState.intValue =
                            if (newValue < minValue.toBigInteger()) minValue else newValue.toInt()
                        onValueChange(valueState.intValue)
                    }
                },
            )
        Icon(
            painterResource(R.drawable.system_minus),
            contentDescription = null,
            minusModifier,
            backgroundAccent,
        )
        val textModifier = Modifier
            .onFocusChanged { isFocused = it.isFocused }
        // Clearing focus with force set to true fires onFocusChanged, so the accent border
        // disappears when Done is pressed.
        val actions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
                focusManager.clearFocus(true)
            },
        )
        val options = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
        )
        BaseTextField(
            text,
            onValueChange = remember(minValue, maxValue, onValueChange) {
                { newText: String ->
                    val newVal: BigInteger = try {
                        // Any text that unFormat rejects by throwing becomes minValue, which
                        // always passes the range check below, so the value snaps to minValue.
                        newText.unFormat()
                    } catch (e: Exception) {
                        minValue.toBigInteger()
                    }
                    // Out-of-range input changes nothing. Because the text is derived from the
                    // unchanged state, the rejected edit is not kept on screen. A value inside the
                    // range always fits in an Int, so toInt cannot truncate.
                    if (newVal <= maxValue.toBigInteger() && newVal >= minValue.toBigInteger()) {
                        valueState.intValue = newVal.toInt()
                        onValueChange(valueState.intValue)
                    }
                }
            },
            textModifier,
            enabled = enabled,
            textStyle = Theme.typography.subtitle1.semiBold,
            textAlign = TextAlign.Center,
            keyboardOptions = options,
            keyboardActions = actions,
        )
        val plusModifier = Modifier
            .size(24.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 36.dp),
                enabled = enabled,
                role = Role.Button,
                onClick = remember(maxValue, step, onValueChange) {
                    {
                        // As with minus, the sum is taken in BigInteger. For example,
                        // Int.MAX_VALUE - 5 plus 10 exceeds maxValue and is clamped to it, rather
                        // than wrapping to a negative number.
                        val newValue: BigInteger =
                            valueState.intValue.toBigInteger() + step.toBigInteger()
                        valueState.intValue =
                            if (newValue > maxValue.toBigInteger()) maxValue else newValue.toInt()
                        onValueChange(valueState.intValue)
                    }
                },
            )
        Icon(
            painterResource(R.drawable.system_plus),
            contentDescription = null,
            plusModifier,
            backgroundAccent,
        )
    }
}

/**
 * The semi-transparent dark backdrop lets the three variants below be compared against a non-white
 * background.
 */
@Preview(backgroundColor = 0x99000000)
@Composable
private fun InputSumPreview() {
    Theme {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The three calls show the default, disabled and inverted appearances.
            InputSum()
            InputSum(enabled = false)
            InputSum(invertAppearance = true)
        }
    }
}
