/*
 * Provides two Compose form fields, one for email and one for password, each a thin wrapper over
 * the shared TextInput with a label loaded from a string resource and a trailing icon button. The
 * email field's trailing button clears the text through the caller's change callback. The password
 * field's trailing button flips a visibility flag that decides whether the text is masked. The
 * callers own the text values, and these functions only report edits back.
 */
package com.ixdezo.settings.ui.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.ixdezo.settings.R
import com.ixdezo.ui.compose.components.textfield.TextInput
import com.ixdezo.ui.compose.theme.Theme

/**
 * Whether onDone is passed picks the keyboard action: with a callback the key shows Done and runs
 * it, and without one it shows Next with a null onDone handler.
 */
@Composable
fun EmailTextField(
    emailValue: String,
    onEmailChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isValid: Boolean = true,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    onDone: ((KeyboardActionScope.() -> Unit))? = null,
    labelId:Int = com.ixdezo.legacy.strings.R.string.common_email
) {
    // labelId defaults to the common email string, so callers only pass it to relabel the field.
    val label = stringResource(labelId)
    TextInput(
        modifier = modifier,
        value = emailValue,
        onValueChange = onEmailChange,
        label = label,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = if (onDone != null) ImeAction.Done else ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onDone = onDone
        ),
        isValid = isValid,
        readOnly = readOnly,
        trailingIcon = {
            // Clear button, shown only for editable non-empty input
            if (emailValue.isNotEmpty() && !readOnly)
                IconButton(onClick = { onEmailChange("") }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_cancel_circle),
                        contentDescription = null,
                        tint = Theme.colors.iconBase,
                    )
                }
        }
    )
}

/**
 * Visibility state defaults to one remembered in this call, so it resets when the field leaves
 * composition; passing a shared MutableState lets the caller read it or keep it across fields.
 */
@Composable
fun PasswordTextField(
    passwordValue: String,
    onPasswordChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    labelId:Int = com.ixdezo.legacy.strings.R.string.common_password,
    imeAction: ImeAction = ImeAction.Done,
    passwordVisibility: MutableState<Boolean> = remember { mutableStateOf(false) },
    isValid: Boolean = true,
    onDone: (KeyboardActionScope.() -> Unit)? = {},
) {
    // onDone defaults to an empty lambda, not null, so pressing Done runs no caller code unless
    // one is given.
    val label = stringResource(labelId)

    // While passwordVisibility is false, each character is drawn as '*'; the stored value stays
    // the real text.
    TextInput(
        modifier = modifier,
        value = passwordValue,
        onValueChange = onPasswordChange,
        label = label,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = onDone
        ),
        visualTransformation = if (passwordVisibility.value)
            VisualTransformation.None
        else
            PasswordVisualTransformation(
                '*'
            ),
        isValid = isValid,
        trailingIcon = {
            // Toggles between masked and plain password text
            if (passwordValue.isNotEmpty())
                IconButton(onClick = {
                    passwordVisibility.value = !passwordVisibility.value
                }) {
                    // The icon shows the action the next tap takes: visibility_off while text is
                    // visible, visibility_on while masked. Clearing the text hides the button but
                    // leaves the flag as it was.
                    Icon(
                        painter = if (passwordVisibility.value)
                            painterResource(com.ixdezo.authorization.R.drawable.visibility_off)
                        else
                            painterResource(com.ixdezo.authorization.R.drawable.visibility_on),
                        contentDescription = null,
                        tint = Theme.colors.iconBase,
                    )
                }
        }
    )
}
