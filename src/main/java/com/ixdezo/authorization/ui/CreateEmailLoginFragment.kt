/*
 * Shows a form for creating an email login: the fragment collects five flows from its view model
 * and passes their current values, plus view-model method references, into a composable that holds
 * no view-model reference. The composable draws an email field and two password fields with
 * validation messages and a save button. Every edit and click goes back out as a callback. Above
 * the form it draws a dialog chosen by the ui state: a message on Success, a progress indicator on
 * Loading, an error dialog on Error. Every screen parameter has a default, so the preview can
 * render it alone.
 */
package com.ixdezo.authorization.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdezo.authorization.exceptions.EmptyException
import com.ixdezo.settings.ui.state.InputFieldState
import com.ixdezo.authorization.ui.components.EmailTextField
import com.ixdezo.authorization.ui.components.PasswordTextField
import com.ixdezo.authorization.ui.components.autofill
import com.ixdezo.authorization.ui.dialogs.ProceedErrors
import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.dialogs.MessageDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.core.resources.strings.R as ResourcesR

@AndroidEntryPoint
class CreateEmailLoginFragment:Hilt_CreateEmailLoginFragment(){

    /**
     * viewModels() scopes the view model to this fragment, so its flows keep their values across
     * recomposition and configuration changes while the fragment lives.
     */
    private val viewModel: CreateEmailLoginViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Each collectAsState().value read subscribes this composable to that flow, so any new
        // emission recomposes the whole screen with the latest values.
        val uiState = viewModel.getUiState().collectAsState().value
        val emailFieldState = viewModel.getEmailFieldState().collectAsState().value
        val passwordFieldState = viewModel.getPasswordFieldState().collectAsState().value
        val repeatPasswordFieldState = viewModel.getRepeatPasswordFieldState().collectAsState().value
        val saveButtonState = viewModel.saveButtonState.collectAsState().value
        // Back press is handed to the host activity; if the fragment has no activity, the safe
        // call makes it a no-op.
        CreateEmailLoginScreen(
            uiState = uiState,
            emailState = emailFieldState,
            onEmailChange = viewModel::changeEmail,
            passwordState = passwordFieldState,
            onPasswordChange = viewModel::changePassword,
            repeatPasswordState = repeatPasswordFieldState,
            onRepeatPasswordChange = viewModel::changeRepeatPassword,
            saveButtonState = saveButtonState,
            saveClick = viewModel::save,
            onDismissError = viewModel::dismissError,
            onBackPressed = {activity?.onBackPressed()})
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CreateEmailLoginScreen(
    uiState: CreateEmailLoginUiState = CreateEmailLoginUiState.Init,
    emailState: InputFieldState = InputFieldState(),
    onEmailChange: (String) -> Unit = {},
    passwordState: InputFieldState = InputFieldState(),
    onPasswordChange: (String) -> Unit = {},
    repeatPasswordState: InputFieldState = InputFieldState(),
    onRepeatPasswordChange: (String) -> Unit = {},
    saveButtonState: Boolean = true,
    saveClick: () -> Unit = {},
    onDismissError: () -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    // safeDrawing insets keep the form clear of system bars and the keyboard. The column's
    // vertical padding drops from 40dp to 4dp while the keyboard is visible, and verticalScroll
    // lets the fields scroll when they still do not fit.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.safeDrawing
            ),
        backgroundColor = Theme.colors.backgroundBase,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(
                    horizontal = 16.dp,
                    vertical = if (WindowInsets.isImeVisible) 4.dp else 40.dp,
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Read here so the repeat-password Done action can clear focus.
            val focusManager = LocalFocusManager.current
            // Shared by both password fields so they toggle visibility together
            val passwordVisible = remember { mutableStateOf(false) }
            // Autofill may offer either a new username or an email address; a filled value goes
            // through onEmailChange, the same path as typing, so the view model handles both
            // alike.
            EmailTextField(
                emailState.value,
                onEmailChange,
                modifier = Modifier.autofill(
                    autofillTypes = listOf(AutofillType.NewUsername, AutofillType.EmailAddress),
                    onFill = onEmailChange
                )
            )
            // Shown only while the email state reports isValid as false.
            if (!emailState.isValid) {
                Text(
                    text = stringResource(id = R.string.error_invalid_email),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Theme.colors.negativeBackground,
                    style = Theme.typography.caption
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            PasswordTextField(
                value = passwordState.value,
                onValueChange = onPasswordChange,
                modifier = Modifier.autofill(
                    autofillTypes = listOf(AutofillType.NewPassword),
                    onFill = onPasswordChange
                ),
                imeAction = ImeAction.Next,
                passwordVisibility = passwordVisible,
            )
            // The hint stays hidden while the password is empty. After the first character it
            // stays visible, and its colour shows validity: divider colour when isValid is true,
            // negative colour otherwise.
            if (passwordState.value.length > 0) {
                Text(
                    text = stringResource(id = R.string.password_requirements_hint),
                    modifier = Modifier.padding(top = 4.dp),
                    color = if (passwordState.isValid) Theme.colors.backgroundDivider else Theme.colors.negativeBackground,
                    style = Theme.typography.caption
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The keyboard action on this last field calls saveClick first when the save button is
            // enabled, then clears focus, which hides the keyboard.
            PasswordTextField(
                value = repeatPasswordState.value,
                onValueChange = onRepeatPasswordChange,
                modifier = Modifier.autofill(
                    autofillTypes = listOf(AutofillType.NewPassword),
                    onFill = onRepeatPasswordChange
                ),
                labelId = R.string.repeat_password_placeholder,
                passwordVisibility = passwordVisible,
                onDone = {
                    if (saveButtonState) saveClick.invoke()
                    focusManager.clearFocus()
                }
            )
            // Mismatch message, shown only while the repeat-password state reports isValid as
            // false.
            if (!repeatPasswordState.isValid) {
                Text(
                    text = stringResource(id = R.string.error_passwords_dont_match),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Theme.colors.negativeBackground,
                    style = Theme.typography.caption
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Enabled follows saveButtonState, the same flag that gates the Done action on the
            // repeat-password field.
            Buttons.Big.TextFullWidth(
                textId = R.string.common_button_save,
                enabled = saveButtonState,
                onClick = saveClick
            )
        }
    }
    // Dialogs are drawn after the Scaffold so they sit above the form. Init, the remaining state,
    // falls to the else branch and draws nothing.
    when (uiState) {
        is CreateEmailLoginUiState.Success -> {
            // The OK button calls onDismissError, but dismissing the dialog any other way calls
            // onBackPressed and leaves the screen.
            MessageDialog(
                title = stringResource(id = ResourcesR.string.confirm_email_title),
                message = uiState.message,
                buttonClick = onDismissError,
                buttonText = stringResource(id = R.string.server_error_button_ok),
                onDismissRequest = onBackPressed
            )
        }
        is CreateEmailLoginUiState.Loading -> {
            ProgressDialog()
        }
        is CreateEmailLoginUiState.Error -> {
            // EmptyException gets its own fill-all-fields message, with both the button and
            // dismissal calling onDismissError. Every other throwable is passed to ProceedErrors
            // with the same dismiss callback.
            if (uiState.e is EmptyException) {
                MessageDialog(
                    message = stringResource(R.string.error_fill_all_fields),
                    buttonClick = onDismissError,
                    buttonText = stringResource(id = ResourcesR.string.common_button_ok),
                    onDismissRequest = onDismissError
                )
            } else {
                ProceedErrors(uiState.e, onDismissError)
            }
        }

        else -> {}
    }
}

/**
 * Uses every default: Init state, empty fields and an enabled save button, so no dialog appears.
 */
@Composable
@Preview
private fun CreateEmailLoginScreenPreview() {
    Theme {
        CreateEmailLoginScreen()
    }
}
