/*
 * Builds the change e-mail screen, where the user sees their current address, enters a new one,
 * confirms with their password and submits. ChangeEmailRoute collects the view model's state flows
 * and hands plain values and method references to the stateless ChangeEmailScreen, so user input
 * flows back to the view model only through those callbacks. The screen draws a read-only current
 * address, the new address and password fields, and a submit button. A single uiState value
 * decides which of the progress dialog, the error dialogs or the success handling is shown on top
 * of the form.
 */
package com.ixdezo.settings.ui.screen.email

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ixdezo.authorization.exceptions.EmptyException
import com.ixdezo.authorization.ui.components.autofill
import com.ixdezo.core.resources.figma.R as resources
import com.ixdezo.core.resources.strings.R.string as strings
import com.ixdezo.settings.ui.components.EmailTextField
import com.ixdezo.settings.ui.components.PasswordTextField
import com.ixdezo.settings.ui.state.InputFieldState
import com.ixdezo.ui.compose.components.bubble.SnackBarState
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.MessageDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.theme.Theme

/**
 * Wires the view model to the screen; showSnackBar comes from the caller so the success message
 * can be shown by a host that outlives this screen after it pops itself.
 */
@Composable
fun ChangeEmailRoute(
    model: ChangeEmailViewModel = hiltViewModel(),
    showSnackBar: (SnackBarState) -> Unit = { }
) {
    // Each flow is collected into a Compose State, so any new emission recomposes the screen with
    // the latest value.
    val uiState by model.uiState.collectAsState()
    val currentEmailState by model.currentEmailFieldState.collectAsState()
    val newEmailFieldState by model.newEmailFieldState.collectAsState()
    val passwordFieldState by model.passwordFieldState.collectAsState()
    val changeButtonState by model.changeButtonState.collectAsState()

    // Only values and method references cross into ChangeEmailScreen, keeping it free of the view
    // model so the preview can call it with defaults alone.
    ChangeEmailScreen(
        uiState,
        currentEmailState,
        newEmailFieldState, model::changeNewEmail,
        passwordFieldState, model::changePassword,
        changeButtonState,
        showSnackBar,
        changeClick = model::change,
        onDismissError = model::dismissError,
    )
}

/**
 * Stateless rendering of the form; every parameter has a default (Init state, default-constructed
 * field states, no-op callbacks), which is what lets the preview render it without a view model.
 */
@Composable
private fun ChangeEmailScreen(
    uiState: ChangeEmailUiState = ChangeEmailUiState.Init,
    currentEmailState: InputFieldState = InputFieldState(),
    newEmailFieldState: InputFieldState = InputFieldState(),
    onNewEmailChange: (String) -> Unit = { },
    passwordFieldState: InputFieldState = InputFieldState(),
    onPasswordChange: (String) -> Unit = { },
    changeButtonState: Boolean = true,
    showSnackBar: (SnackBarState) -> Unit = { },
    changeClick: () -> Unit = { },
    onDismissError: () -> Unit = { }
) {
    // Read here during composition so the success effect below can use it later; it is null when
    // no dispatcher owner is provided.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        topBar = {
            Text(text = stringResource(id = strings.common_change_email))
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            val localFocusManager = LocalFocusManager.current
            // The visibility flag is remembered inside the Column and passed as a MutableState, so
            // it is reset whenever this content leaves composition.
            val isPasswordVisible = remember { mutableStateOf(false) }

            // The current e-mail is shown only and cannot be edited
            EmailTextField(
                currentEmailState.value,
                onEmailChange = {},
                readOnly = true,
                labelId = strings.current_email_placeholder,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Autofill feeds the filled address through the same onNewEmailChange as typing, so
            // autofilled text reaches the view model by the same path.
            EmailTextField(
                newEmailFieldState.value,
                onEmailChange = onNewEmailChange,
                modifier = Modifier.autofill(
                    autofillTypes = listOf(AutofillType.EmailAddress),
                    onFill = onNewEmailChange
                ),
                isValid = newEmailFieldState.isValid,
                labelId = strings.new_email_placeholder
            )
            // The error line appears only for an invalid new address. An EmailError state supplies
            // its own message; with any other state, for example Init, the generic invalid-email
            // string is shown instead.
            if (!newEmailFieldState.isValid) {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = if (uiState is ChangeEmailUiState.EmailError) uiState.message
                    else stringResource(id = com.ixdezo.legacy.strings.R.string.error_invalid_email),
                    color = Theme.colors.negativeBackground,
                    style = Theme.typography.caption
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Pressing Done submits only when changeButtonState is true, the same flag that
            // enables the button. Focus is cleared in both cases.
            PasswordTextField(
                passwordValue = passwordFieldState.value,
                onPasswordChange = onPasswordChange,
                modifier = Modifier.autofill(
                    autofillTypes = listOf(AutofillType.Password),
                    onFill = onPasswordChange
                ),
                labelId = com.ixdezo.legacy.strings.R.string.common_password,
                passwordVisibility = isPasswordVisible,
                isValid = passwordFieldState.isValid,
                onDone = {
                    if (changeButtonState) changeClick()
                    localFocusManager.clearFocus()
                }
            )
            // This line is always shown. It holds the PasswordError message or, in any other
            // state, the approve-by-password hint. Its colour follows the field's validity rather
            // than the state, so an invalid field turns the hint negative too.
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = if (uiState is ChangeEmailUiState.PasswordError) uiState.message
                else stringResource(id = strings.approve_action_by_password_hint),
                color = if (!passwordFieldState.isValid) Theme.colors.negativeBackground
                else Theme.colors.textSecondary,
                style = Theme.typography.caption
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Enabled by the same changeButtonState flag that guards the Done action, so both ways
            // of submitting stay in step.
            Buttons.Big.TextFullWidth(
                strings.common_change_email,
                enabled = changeButtonState,
                onClick = changeClick
            )
        }
    }

    // These overlays are drawn after the Scaffold so they sit above the form. Because uiState
    // holds one value, only one of Loading, Error or Success applies at a time.
    if (uiState is ChangeEmailUiState.Loading) {
        ProgressDialog()
    }
    if (uiState is ChangeEmailUiState.Error) {
        // An EmptyException gets a fixed fill-all-fields message. Both the OK button and
        // dismissing outside the dialog call onDismissError. Any other throwable goes to
        // ErrorDialog with its message, which Kotlin allows to be null.
        if (uiState.t is EmptyException) {
            MessageDialog(
                message = stringResource(id = com.ixdezo.legacy.strings.R.string.error_fill_all_fields),
                buttonClick = onDismissError,
                buttonText = stringResource(id = strings.common_button_ok),
                onDismissRequest = onDismissError
            )
        } else {
            ErrorDialog(
                onDismiss = onDismissError,
                message = uiState.t.message
            )
        }
    }
    // On success the snackbar is requested and the screen then pops itself through the back
    // dispatcher. Both calls run in an effect keyed on the state, so they run once per Success
    // state rather than on every recomposition. Without a dispatcher owner the pop is skipped.
    if (uiState is ChangeEmailUiState.Success) {
        // painterResource and stringResource are composable functions, so they are resolved here
        // during composition; the LaunchedEffect coroutine cannot call them.
        val snackBarIcon = painterResource(resources.drawable.base_password_reset)
        val snackBarTitle = stringResource(strings.confirm_email_title)
        LaunchedEffect(uiState) {
            showSnackBar(
                SnackBarState(
                    uiState.message,
                    snackBarIcon,
                    snackBarTitle,
                    5_000L
                )
            )
            onBackPressedDispatcher?.onBackPressed()
        }
    }
}

/**
 * Wrapped in Theme because the screen reads Theme.colors and Theme.typography.
 */
@Composable
@Preview
private fun ChangeEmailRoutePreview() {
    Theme {
        ChangeEmailScreen()
    }
}
