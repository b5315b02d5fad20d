/*
 * Shows a password change form inside a Hilt fragment: the fragment collects the view model's
 * state flows and hands their values and the view model's handlers to a stateless composable
 * screen. The screen draws old, new and repeated password fields, validation hints, a save button
 * and, on top, a progress or error dialog chosen by the UI state. Edits and clicks go back to the
 * view model, which updates the flows and so recomposes the screen; reaching Success closes the
 * screen through back navigation.
 */
package com.ixdezo.authorization.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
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
import com.ixdezo.authorization.ui.components.PasswordTextField
import com.ixdezo.authorization.ui.components.autofill
import com.ixdezo.authorization.ui.dialogs.ProceedErrors
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.dialogs.MessageDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.legacy.strings.R
import com.ixdezo.core.resources.strings.R as CoreStringsR

@AndroidEntryPoint
class ChangeEmailLoginFragment : Hilt_ChangeEmailLoginFragment() {

    /**
     * Scoped to this fragment by viewModels, so the field and save states outlive recomposition
     * and configuration changes.
     */
    private val viewModel by viewModels<ChangeEmailLoginViewModel>()

    @Composable
    override fun ComposeContent() {
        val uiState = viewModel.uiState.collectAsState()
        // Success navigates back, once each time the state becomes Success.
        val isSuccess = uiState.value is ChangeEmailLoginUiState.Success
        LaunchedEffect(isSuccess) { if (isSuccess) activity?.onBackPressed() }
        // Each field state carries the current text and a validity flag, and both drive the hints
        // drawn under the fields.
        val oldPasswordFieldState = viewModel.oldPasswordFieldState.collectAsState()
        val passwordFieldState = viewModel.passwordFieldState.collectAsState()
        val repeatPasswordFieldState = viewModel.repeatPasswordFieldState.collectAsState()
        val saveButtonState = viewModel.saveButtonState.collectAsState()

        // Arguments are positional and must follow the screen's parameter order; the trailing
        // lambda is the back handler.
        ChangeEmailLoginScreen(
            uiState.value,
            oldPasswordFieldState.value,
            viewModel::changeOldPassword,
            passwordFieldState.value,
            viewModel::changePassword,
            repeatPasswordFieldState.value,
            viewModel::changeRepeatPassword,
            saveButtonState.value,
            viewModel::save,
            viewModel::dismissError
        ) { activity?.onBackPressed() }
    }

}

/**
 * Holds no state of its own besides the shared visibility toggle and the scroll position; every
 * parameter has a default so the preview can call it bare.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChangeEmailLoginScreen(
    uiState: ChangeEmailLoginUiState = ChangeEmailLoginUiState.Init,
    oldPasswordState: InputFieldState = InputFieldState(),
    onOldPasswordChange: (String) -> Unit = {},
    passwordState: InputFieldState = InputFieldState(),
    onPasswordChange: (String) -> Unit = {},
    repeatPasswordState: InputFieldState = InputFieldState(),
    onRepeatPasswordChange: (String) -> Unit = {},
    saveButtonState: Boolean = true,
    saveClick: () -> Unit = {},
    onDismissError: () -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    // Padding to the safe drawing insets keeps the form clear of system bars; the column's
    // vertical padding shrinks from 40dp to 4dp while the keyboard is open so the fields stay in
    // view, and the column scrolls for the rest.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing),
        backgroundColor = Theme.colors.backgroundBase
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(
                    horizontal = 16.dp,
                    vertical = if (WindowInsets.isImeVisible) 4.dp else 40.dp
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The focus manager lets the repeat field's done action close the keyboard; the old
            // password field gets no shared visibility state and autofills as an existing
            // password, while both new-password fields autofill as new passwords.
            val focusManager = LocalFocusManager.current
            // Shared visibility toggle for the new and repeated password fields
            val passwordVisibleState = remember { mutableStateOf(false) }
            //region Old password
            PasswordTextField(
                value = oldPasswordState.value,
                onValueChange = onOldPasswordChange,
                modifier = Modifier.autofill(
                    autofillTypes = listOf(AutofillType.Password),
                    onFill = onOldPasswordChange
                ),
                labelId = R.string.old_password_placeholder,
                imeAction = ImeAction.Next
            )

            Spacer(modifier = Modifier.height(16.dp))
            //endregion

            //region Password
            PasswordTextField(
                value = passwordState.value,
                onValueChange = onPasswordChange,
                modifier = Modifier.autofill(
                    autofillTypes = listOf(AutofillType.NewPassword),
                    onFill = onPasswordChange
                ),
                labelId = R.string.new_password_placeholder,
                imeAction = ImeAction.Next,
                passwordVisibility = passwordVisibleState
            )

            // The requirements hint appears only once the new password is non-empty, in divider
            // color while valid and negative color otherwise, so an empty field shows nothing even
            // if it is marked invalid.
            if (passwordState.value.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.password_requirements_hint),
                    modifier = Modifier.padding(top = 4.dp),
                    color = if (passwordState.isValid) Theme.colors.backgroundDivider else
                        Theme.colors.negativeBackground,
                    style = Theme.typography.caption
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            //endregion

            //region Repeat Password
            PasswordTextField(
                value = repeatPasswordState.value,
                onValueChange = onRepeatPasswordChange,
                modifier = Modifier.autofill(
                    autofillTypes = listOf(AutofillType.NewPassword),
                    onFill = onRepeatPasswordChange
                ),
                labelId = R.string.repeat_new_password_placeholder,
                passwordVisibility = passwordVisibleState,
                onDone = {
                    if (saveButtonState) saveClick()
                    focusManager.clearFocus()
                }
            )

            // The mismatch error depends only on the repeat field's validity flag, so it also
            // shows for an empty repeat field whenever the view model marks that field invalid.
            if (!repeatPasswordState.isValid) {
                Text(
                    text = stringResource(R.string.error_passwords_dont_match),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Theme.colors.negativeBackground,
                    style = Theme.typography.caption
                )
            }
            //endregion

            Spacer(modifier = Modifier.height(24.dp))

            // The repeat field's keyboard action calls saveClick only while saveButtonState allows it.
            Buttons.Big.TextFullWidth(
                textId = R.string.common_button_save,
                enabled = saveButtonState,
                onClick = saveClick
            )
        }
    }
    // Dialogs are drawn after the scaffold so they sit above the form; Loading shows a progress
    // dialog.
    if (uiState is ChangeEmailLoginUiState.Loading) {
        ProgressDialog()
    }
    if (uiState is ChangeEmailLoginUiState.Error) {
        // An EmptyException gets the fill-all-fields message and any other throwable goes to
        // ProceedErrors; both the button and outside dismissal call onDismissError, which has to
        // move the state off Error or the dialog stays.
        if (uiState.t is EmptyException) {
            MessageDialog(
                message = stringResource(R.string.error_fill_all_fields),
                buttonText = stringResource(CoreStringsR.string.common_button_ok),
                buttonClick = onDismissError,
                onDismissRequest = onDismissError
            )
        } else {
            ProceedErrors(t = uiState.t, onDismissError = onDismissError)
        }
    }
}

/**
 * Renders with defaults only: Init state, default field states and an enabled save button, so no
 * dialog appears.
 */
@Preview
@Composable
private fun ChangeEmailLoginScreenPreview() {
    Theme {
        ChangeEmailLoginScreen()
    }
}
