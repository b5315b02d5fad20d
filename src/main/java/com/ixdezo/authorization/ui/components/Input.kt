/*
 * Wraps the shared TextInput into an email field and a password field, and adds a modifier that
 * connects a field to the platform autofill service. Both fields show the value passed in and
 * report every edit through onValueChange, including the email field's clear action, so the caller
 * owns the text. The password field keeps only a visibility flag, which callers can hoist by
 * passing their own MutableState. The autofill modifier adds a node to the composition's autofill
 * tree and keeps the node's window bounds current as the layout moves. It then requests autofill
 * for that node when the field gains focus and cancels it when focus is lost.
 */
package com.ixdezo.authorization.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.ixdezo.authorization.R
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.compose.components.textfield.TextInput
import com.ixdezo.ui.compose.theme.Theme

/**
 * The IME action depends on onDone: a non-null callback gives a Done key that runs it, and null
 * gives a Next key. readOnly also hides the clear button.
 */
@Composable
fun EmailTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isValid: Boolean = true,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    onDone: (KeyboardActionScope.() -> Unit)? = null,
    @StringRes labelId: Int = StringsR.string.common_email
) {
    TextInput(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        label = stringResource(labelId),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = if (onDone != null) ImeAction.Done else ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(onDone = onDone),
        isValid = isValid,
        readOnly = readOnly,
        enabled = enabled,
        trailingIcon = {
            if (value.isNotEmpty() && !readOnly) {
                // The clear button appears only for non-empty, editable text; it reports ""
                // through onValueChange, so the caller's state is what actually empties the field.
                IconButton(
                    onClick = { onValueChange("") }
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        tint = Theme.colors.textBase,
                    )
                }
            }
        },
    )
}

/**
 * Passwords start masked because the default visibility state is a remembered false. A caller that
 * passes its own MutableState can read or toggle visibility from outside. imeAction defaults to
 * Done whatever onDone is, and onDone defaults to an empty lambda rather than null.
 */
@Composable
fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    @StringRes labelId: Int = StringsR.string.common_password,
    imeAction: ImeAction = ImeAction.Done,
    passwordVisibility: MutableState<Boolean> = remember { mutableStateOf(false) },
    isValid: Boolean = true,
    onDone: (KeyboardActionScope.() -> Unit)? = {},
) {
    // The transformation only changes what is drawn. With visibility off, "abc" is displayed as
    // "***", but onValueChange still receives the plain characters.
    TextInput(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        label = stringResource(labelId),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = imeAction,
        ),
        keyboardActions = KeyboardActions(onDone = onDone),
        visualTransformation = if (passwordVisibility.value)
            VisualTransformation.None
        else
            PasswordVisualTransformation('*'),
        isValid = isValid,
        trailingIcon = {
            if (value.isNotEmpty()) {
                // The toggle appears only once there is text. Flipping the shared state recomposes
                // the field with the other transformation and icon.
                IconButton(onClick = {
                    passwordVisibility.value = !passwordVisibility.value
                }
                ) {
                    // The icon follows the current state: visibility_off while the password is
                    // shown, and visibility_on while it is masked.
                    Icon(
                        painter = if (passwordVisibility.value) {
                            painterResource(R.drawable.visibility_off)
                        } else {
                            painterResource(R.drawable.visibility_on)
                        },
                        contentDescription = null,
                        tint = Theme.colors.iconBase,
                    )
                }
            }
        },
    )
}

/**
 * Registers the field in the autofill tree and requests autofill while it is focused.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: ((String) -> Unit),
) = composed {
    // This is null when no autofill service is available, and the focus handler then does nothing.
    val autofill = LocalAutofill.current

    // The node pairs the requested hint types with onFill, which receives the string the service
    // fills in.
    val autofillNode = AutofillNode(onFill = onFill, autofillTypes = autofillTypes)

    // Adding the node to the tree lets the framework route fill results back to this node's
    // onFill.
    LocalAutofillTree.current += autofillNode

    // Bounds are taken in window coordinates on each placement so the service can anchor its
    // suggestions to the field's current position.
    onGloballyPositioned {
        autofillNode.boundingBox = it.boundsInWindow()
    }.onFocusChanged { focusState ->
        autofill?.run {
            // Requesting on focus and cancelling on blur means only the focused field holds an
            // active autofill request.
            if (focusState.isFocused) {
                requestAutofillForNode(autofillNode)
            } else {
                cancelAutofillForNode(autofillNode)
            }
        }
    }
}
