/*
 * Builds a password-change screen. The route collects five state flows from a Hilt-provided view
 * model and passes their current values, with the view model's handlers, into a stateless screen
 * composable. The screen shows old, new and repeat password fields, a requirements hint and a save
 * button, and it works out error highlighting from each field's validity flag. Dialogs are laid
 * over the scaffold depending on the UI state: a progress dialog while loading, a message or error
 * dialog on failure, and on success a back press followed by a snack bar. Every edit goes back
 * through the callbacks, so the view model owns all input state.
 */
package com.ixdezo.settings.ui.screen.email

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.ixdezo.authorization.exceptions.EmptyException
import com.ixdezo.authorization.ui.components.autofill
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R as CoreStrings
import com.ixdezo.legacy.strings.R as LegacyStrings
import com.ixdezo.settings.ui.components.PasswordTextField
import com.ixdezo.settings.ui.state.InputFieldState
import com.ixdezo.ui.compose.components.bubble.SnackBarState
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.MessageDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.components.textfield.TextInputErrorText
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun ChangePasswordRoute(
    viewModel: ChangePasswordViewModel = hiltViewModel(),
    showSnackBar: (SnackBarState) -> Unit = {}
) {
    // Each collectAsState subscribes to its flow. Because the call below reads every value, a
    // change in any of the five flows recomposes ChangePasswordScreen.
    val state = viewModel.uiState.collectAsState()
    val oldPasswordState = viewModel.oldPasswordFieldState.collectAsState()
    val passwordState = viewModel.passwordFieldState.collectAsState()
    val repeatPasswordState = viewModel.repeatPasswordFieldState.collectAsState()
    val saveButtonState = viewModel.saveButtonState.collectAsState()

    // Arguments are positional and must follow the screen's parameter order. Swapping two of the
    // (String) -> Unit callbacks would still compile but would wire a field to the wrong handler.
    ChangePasswordScreen(
        state.value,
        oldPasswordState.value,
        viewModel::changeOldPassword,
        passwordState.value,
        viewModel::changePassword,
        repeatPasswordState.value,
        viewModel::changeRepeatPassword,
        saveButtonState.value,
        viewModel::save,
        viewModel::dismissError,
        showSnackBar
    )
}

/**
 * Every parameter has a default so the preview can call it bare. With the default Init state, none
 * of the dialogs below is shown.
 */
@Composable
private fun ChangePasswordScreen(
    uiState: ChangePasswordUiState = ChangePasswordUiState.Init,
    oldPasswordState: InputFieldState = InputFieldState(),
    onOldPasswordChange: (String) -> Unit = {},
    passwordState: InputFieldState = InputFieldState(),
    onPasswordChange: (String) -> Unit = {},
    repeatPasswordState: InputFieldState = InputFieldState(),
    onRepeatPasswordChange: (String) -> Unit = {},
    saveButtonState: Boolean = true,
    saveClick: () -> Unit = {},
    onDismissError: () -> Unit = {},
    showSnackBar: (SnackBarState) -> Unit = {}
) {
    // Read outside the Scaffold so the Success effect at the bottom can use it. It is null when no
    // back-press dispatcher owner is provided.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(LegacyStrings.string.common_change_password)) }
            )
        },
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val focusManager = LocalFocusManager.current
                // One visibility state is shared by the new and repeat fields, so toggling it
                // affects both together. The old password field is not given it.
                val showPassword = remember { mutableStateOf(false) }
                val isOldPasswordError = !oldPasswordState.isValid

                PasswordTextField(
                    passwordValue = oldPasswordState.value,
                    onPasswordChange = onOldPasswordChange,
                    modifier = Modifier.autofill(
                        listOf(AutofillType.Password),
                        onOldPasswordChange
                    ),
                    labelId = LegacyStrings.string.old_password_placeholder,
                    imeAction = ImeAction.Next,
                    isValid = !isOldPasswordError
                )
                // The old field's error text appears only while the state is EmailError and the
                // old field is invalid. Its text comes from the state's emailError.
                if (uiState is ChangePasswordUiState.EmailError) {
                    TextInputErrorText(
                        condition = isOldPasswordError,
                        errorText = uiState.emailError
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // True only when both the new and the old field are invalid. For example, an
                // invalid new field with a valid old field gives false.
                val isMustDiffer = !passwordState.isValid && isOldPasswordError
                // True only when the new and repeat fields are both invalid. For example, an
                // invalid new field with a valid repeat field gives false here, so the new field
                // is flagged only if isMustDiffer holds.
                val isNewPasswordError =
                    !(passwordState.isValid || repeatPasswordState.isValid)

                PasswordTextField(
                    passwordValue = passwordState.value,
                    onPasswordChange = onPasswordChange,
                    modifier = Modifier.autofill(
                        listOf(AutofillType.NewPassword),
                        onPasswordChange
                    ),
                    labelId = LegacyStrings.string.new_password_placeholder,
                    imeAction = ImeAction.Next,
                    passwordVisibility = showPassword,
                    isValid = !(isMustDiffer || isNewPasswordError)
                )

                val isRepeatPasswordError = !repeatPasswordState.isValid
                // The must-differ hint takes priority over the mismatch message. Either text is
                // shown below only while the repeat field is invalid.
                val errorText = if (isMustDiffer) {
                    stringResource(CoreStrings.string.new_password_must_differ_hint)
                } else {
                    stringResource(LegacyStrings.string.error_passwords_dont_match)
                }

                TextInputErrorText(
                    condition = isRepeatPasswordError,
                    errorText = errorText
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Pressing done on the keyboard saves only when the save button is enabled, so it
                // cannot bypass the disabled state. Focus is cleared in both cases.
                PasswordTextField(
                    passwordValue = repeatPasswordState.value,
                    onPasswordChange = onRepeatPasswordChange,
                    modifier = Modifier.autofill(
                        listOf(AutofillType.NewPassword),
                        onRepeatPasswordChange
                    ),
                    labelId = LegacyStrings.string.repeat_new_password_placeholder,
                    passwordVisibility = showPassword,
                    isValid = repeatPasswordState.isValid,
                    onDone = {
                        if (saveButtonState) saveClick()
                        focusManager.clearFocus()
                    }
                )

                // The requirements hint uses the negative colour unless both the new and repeat
                // fields are valid.
                Text(
                    text = stringResource(LegacyStrings.string.password_requirements_hint),
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 4.dp),
                    color = if (passwordState.isValid && repeatPasswordState.isValid) {
                        Theme.colors.textSecondary
                    } else {
                        Theme.colors.negativeBackground
                    },
                    style = Theme.typography.caption
                )

                Spacer(modifier = Modifier.height(24.dp))

                Buttons.Big.TextFullWidth(
                    textId = LegacyStrings.string.common_button_save,
                    enabled = saveButtonState,
                    onClick = saveClick
                )
            }
        }
    )

    // Dialogs are placed after the Scaffold so they draw above the form.
    if (uiState is ChangePasswordUiState.Loading) {
        ProgressDialog()
    }

    if (uiState is ChangePasswordUiState.Error) {
        // An EmptyException shows the fill-all-fields message. Any other throwable goes to
        // ErrorDialog with its own message, which may be null. Both dialogs dismiss through
        // onDismissError.
        if (uiState.t is EmptyException) {
            MessageDialog(
                message = stringResource(LegacyStrings.string.error_fill_all_fields),
                onDismissRequest = onDismissError,
                buttonText = stringResource(CoreStrings.string.common_button_ok),
                buttonClick = onDismissError
            )
        } else {
            ErrorDialog(
                onDismiss = onDismissError,
                message = uiState.t.message
            )
        }
    }

    // The back press and the snack bar run once when the state becomes Success, not on every
    // recomposition. When no dispatcher owner is present, the back press is skipped but the snack
    // bar still shows.
    if (uiState is ChangePasswordUiState.Success) {
        // Built during composition because stringResource and painterResource are composable and
        // cannot be called inside the LaunchedEffect coroutine.
        val snackBarState = SnackBarState(
            message = stringResource(CoreStrings.string.email_password_changed_text),
            icon = painterResource(id = FigmaR.drawable.base_password_reset),
            title = stringResource(CoreStrings.string.email_password_changed_title),
            duration = 5000L
        )
        // The Unit key starts the effect only when this branch enters composition. If the state
        // leaves Success and later returns to it, the effect runs again. Navigation back happens
        // before the snack bar is shown.
        LaunchedEffect(Unit) {
            dispatcher?.onBackPressed()
            showSnackBar(snackBarState)
        }
    }
}

@Preview
@Composable
private fun ChangePasswordRoutePreview() {
    // Renders the screen with every default: Init state, default field states and an enabled save
    // button.
    Theme {
        ChangePasswordScreen()
    }
}
