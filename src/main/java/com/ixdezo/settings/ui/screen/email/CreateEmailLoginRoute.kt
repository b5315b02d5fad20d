/*
 * Builds the screen for creating an email login, with email, password and repeat-password fields
 * driven by a Hilt-injected view model. The route collects the model's state flows and passes
 * their values and the model's methods to a stateless screen composable, so the screen never
 * touches the model itself. Edits go up through the callbacks, and the model sends back field
 * states and a save-button flag that control the validation messages and whether saving is
 * enabled. After a save, the model's ui state picks the overlay: a progress dialog while loading,
 * a message or error dialog on failure, and on success a back navigation followed by a snackbar.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.ixdezo.authorization.ui.CreateEmailLoginUiState
import com.ixdezo.authorization.ui.CreateEmailLoginViewModel
import com.ixdezo.authorization.ui.components.autofill
import com.ixdezo.core.resources.figma.R.drawable as BaseFigmaDrawable
import com.ixdezo.core.resources.strings.R.string as CommonStrings
import com.ixdezo.legacy.strings.R
import com.ixdezo.settings.ui.components.EmailTextField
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
internal fun CreateEmailLoginRoute(
    model: CreateEmailLoginViewModel = hiltViewModel(),
    showSnackBar: (SnackBarState) -> Unit = {},
) {
    // Each collectAsState subscribes while the route is in composition, so every new emission
    // recomposes the screen with the latest value.
    val uiState by model.getUiState().collectAsState()
    val emailFieldState by model.getEmailFieldState().collectAsState()
    val passwordFieldState by model.getPasswordFieldState().collectAsState()
    val repeatPasswordFieldState by model.getRepeatPasswordFieldState().collectAsState()
    val saveButtonState by model.saveButtonState.collectAsState()
    // Method references hand the model's functions straight to the screen, so every edit and click
    // reaches the model with no local buffering.
    CreateEmailLoginScreen(
        uiState = uiState,
        emailState = emailFieldState,
        onEmailChange = model::changeEmail,
        passwordState = passwordFieldState,
        onPasswordChange = model::changePassword,
        repeatPasswordState = repeatPasswordFieldState,
        onRepeatPasswordChange = model::changeRepeatPassword,
        saveButtonState = saveButtonState,
        saveClick = model::save,
        onDismissError = model::dismissError,
        showSnackBar = showSnackBar,
    )
}

/**
 * Every parameter has a default, which lets the preview render this screen with no view model.
 */
@Composable
private fun CreateEmailLoginScreen(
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
    showSnackBar: (SnackBarState) -> Unit = {},
) {
    // Read here in composable scope because the LaunchedEffect below runs as a coroutine and
    // cannot read composition locals; when no owner is provided this is null and the success path
    // skips navigation.
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        topBar = {},
        backgroundColor = Theme.colors.backgroundBase,
    ) {
        // padding(it) applies the scaffold's content insets before the 16dp margin, and
        // verticalScroll keeps lower fields reachable when the keyboard takes space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val focusManager = LocalFocusManager.current
            // One remembered visibility state is shared by both password fields, so toggling
            // visibility on either shows or hides both together.
            val passwordVisible = remember { mutableStateOf(false) }
            // The autofill handler calls the same onEmailChange as typing, so autofilled values go
            // through the model's validation exactly like typed ones.
            EmailTextField(
                emailValue = emailState.value,
                onEmailChange = onEmailChange,
                modifier = Modifier.autofill(
                    listOf(AutofillType.NewUsername, AutofillType.EmailAddress)
                ) { onEmailChange(it) },
            )
            if (!emailState.isValid)
                Text(
                    text = stringResource(R.string.error_invalid_email),
                    color = Theme.colors.negativeBackground,
                    style = Theme.typography.caption,
                    modifier = Modifier.padding(top = 4.dp)
                )
            Spacer(modifier = Modifier.height(16.dp))
            PasswordTextField(
                passwordValue = passwordState.value,
                onPasswordChange = onPasswordChange,
                modifier = Modifier.autofill(
                    listOf(AutofillType.NewPassword)
                ) { onPasswordChange(it) },
                imeAction = ImeAction.Next,
                passwordVisibility = passwordVisible,
            )
            // The requirements hint is always shown; only its color changes, switching to the
            // negative color when the model marks the password invalid.
            val requirementsHintColor =
                if (passwordState.isValid) Theme.colors.textSecondary else
                    Theme.colors.negativeBackground
            Text(
                text = stringResource(R.string.password_requirements_hint),
                color = requirementsHintColor,
                style = Theme.typography.caption,
                modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 4.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Pressing done on the keyboard saves only when the save button is enabled, so the
            // keyboard cannot bypass a disabled button, and then clears focus to close the
            // keyboard.
            PasswordTextField(
                passwordValue = repeatPasswordState.value,
                onPasswordChange = onRepeatPasswordChange,
                modifier = Modifier.autofill(
                    listOf(AutofillType.NewPassword)
                ) { onRepeatPasswordChange(it) },
                labelId = R.string.repeat_password_placeholder,
                passwordVisibility = passwordVisible,
                onDone = {
                    if (saveButtonState) saveClick.invoke()
                    focusManager.clearFocus()
                },
            )
            // Shown only while the model marks the repeated password invalid.
            TextInputErrorText(
                condition = !repeatPasswordState.isValid,
                errorText = stringResource(R.string.error_passwords_dont_match)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Buttons.Big.TextFullWidth(
                textId = R.string.common_button_save,
                enabled = saveButtonState,
                onClick = saveClick,
            )
        }
    }
    // These overlays sit outside the Scaffold so they draw above the form; since they test one
    // uiState value, at most one branch applies per composition.
    if (uiState is CreateEmailLoginUiState.Loading)
        ProgressDialog()
    if (uiState is CreateEmailLoginUiState.Error) {
        // An EmptyException gets a fixed fill-all-fields message with an OK button, while any
        // other error passes its own message to ErrorDialog; both paths dismiss through
        // onDismissError.
        if (uiState.e is EmptyException)
            MessageDialog(
                message = stringResource(R.string.error_fill_all_fields),
                buttonClick = onDismissError,
                buttonText = stringResource(CommonStrings.common_button_ok),
                onDismissRequest = onDismissError
            )
        else
            ErrorDialog(onDismissError, uiState.e.message)
    }
    if (uiState is CreateEmailLoginUiState.Success) {
        // Resolved here because painterResource and stringResource are composable calls and cannot
        // run inside the LaunchedEffect coroutine.
        val snackBarIcon = painterResource(id = BaseFigmaDrawable.base_mail_pending)
        val snackBarTitle = stringResource(id = CommonStrings.confirm_email_title)
        // Keyed on uiState, so the effect runs once for each distinct Success value rather than on
        // every recomposition; it leaves the screen first, then shows the model's message with a
        // duration of 5000.
        LaunchedEffect(uiState) {
            backPressedDispatcher?.onBackPressed()
            showSnackBar.invoke(
                SnackBarState(
                    message = uiState.message,
                    icon = snackBarIcon,
                    title = snackBarTitle,
                    duration = 5000
                )
            )
        }
    }
}

/**
 * Renders the screen with all defaults inside Theme so that the Theme colors and typography
 * resolve in the preview.
 */
@Preview
@Composable
private fun CreateEmailLoginRoutePreview() {
    Theme {
        CreateEmailLoginScreen()
    }
}
