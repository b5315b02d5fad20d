/*
 * Renders the email sign-in screen and wires it to its view model. The route composable collects
 * the view model's UI state and the two field states as Compose state, then hands plain values and
 * method references to a stateless screen composable. That composable lays out the title, email
 * and password fields, the sign-in button, the forgot-password link and the terms text. It then
 * overlays a progress dialog or an error dialog according to the current UI state, picking the
 * error dialog by exception type.
 */
package com.ixdezo.authorization.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.ixdezo.authorization.exceptions.EmailConfirmationException
import com.ixdezo.authorization.exceptions.EmptyException
import com.ixdezo.authorization.ui.components.EmailTextField
import com.ixdezo.authorization.ui.components.PasswordTextField
import com.ixdezo.authorization.ui.components.TermsText
import com.ixdezo.authorization.ui.components.autofill
import com.ixdezo.authorization.ui.dialogs.ProceedErrors
import com.ixdezo.legacy.strings.R
import com.ixdezo.model.MediaLink
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.MessageDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.bold
import com.ixdezo.ui.compose.theme.semiBold

/**
 * Route key for navigation; Kotlin lets this property share its name with the route composable
 * function below.
 */
const val SignInByEmailScreenRoute = "SignInByEmailScreenRoute"

@Composable
fun SignInByEmailScreenRoute(
    viewModel: SignInByEmailViewModel = hiltViewModel(),
    navigateToRecovery: () -> Unit,
    termsClick: () -> Unit,
    privacyClick: () -> Unit,
) {
    // collectAsState subscribes to the flow, so each new state emitted by the view model
    // recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()

    val emailFieldState by viewModel.emailFieldState.collectAsState()
    val passwordFieldState by viewModel.passwordFieldState.collectAsState()

    // Only the text of each field state reaches the screen; anything else the field states carry
    // is not passed on.
    val email = emailFieldState.value
    val password = passwordFieldState.value

    // Typing, signing in and dismissing errors go to view model methods, while the navigation
    // callbacks pass through unchanged.
    SignInByEmailScreen(
        uiState = uiState,
        emailValue = email,
        onEmailChange = viewModel::changeEmail,
        passwordValue = password,
        onPasswordChange = viewModel::changePassword,
        signInClick = viewModel::signIn,
        termsClick = termsClick,
        privacyClick = privacyClick,
        onForgotClick = navigateToRecovery,
        onDismissError = viewModel::dismissError
    )
}

/**
 * The opt-in is needed for WindowInsets.isImeVisible, used below.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SignInByEmailScreen(
    uiState: SignInByEmailUiState = SignInByEmailUiState.Init,
    emailValue: String = "",
    onEmailChange: (text: String) -> Unit = {},
    passwordValue: String = "",
    onPasswordChange: (text: String) -> Unit = {},
    signInClick: () -> Unit = {},
    termsClick: () -> Unit = {},
    privacyClick: () -> Unit = {},
    onForgotClick: () -> Unit = {},
    onDismissError: () -> Unit = {},
) {
    // Padding for the safeDrawing insets keeps content clear of system bars and cutouts, and the
    // transparent background lets whatever is drawn behind the screen show through.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing),
        backgroundColor = Color.Transparent
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(
                    vertical = if (WindowInsets.isImeVisible) 0.dp else 24.dp,
                    horizontal = 24.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all height left over after the terms text.
            // verticalScroll lets the form scroll when the keyboard shrinks that space, and Center
            // arrangement keeps the form vertically centred when it fits.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The focus manager is read here in composable scope because the onDone lambda
                // below is not composable and cannot read a CompositionLocal itself.
                val focusManager = LocalFocusManager.current
                Text(
                    text = stringResource(R.string.common_button_signin),
                    color = Theme.colors.textWhite,
                    textAlign = TextAlign.Center,
                    style = Theme.typography.h6.bold
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Autofill is offered as both email address and username, and any filled value
                // goes through onEmailChange just like typed text.
                EmailTextField(
                    value = emailValue,
                    onValueChange = onEmailChange,
                    modifier = Modifier.autofill(
                        listOf(AutofillType.EmailAddress, AutofillType.Username),
                        onEmailChange
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                PasswordTextField(
                    value = passwordValue,
                    onValueChange = onPasswordChange,
                    modifier = Modifier.autofill(listOf(AutofillType.Password), onPasswordChange),
                    onDone = {
                        signInClick()
                        focusManager.clearFocus()
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The button reuses the title's string resource.
                Buttons.Big.TextFullWidth(
                    textId = R.string.common_button_signin,
                    onClick = signInClick
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(id = R.string.login_forgot_password_button),
                    modifier = Modifier.clickable(onClick = onForgotClick),
                    color = Theme.colors.textWhite,
                    textAlign = TextAlign.Center,
                    style = Theme.typography.body1.semiBold.copy(
                        textDecoration = TextDecoration.Underline
                    )
                )
            }
            // The terms text is hidden while the keyboard is open, so the scrolling form gets the
            // full height.
            if (!WindowInsets.isImeVisible)
                TermsText(onMediaLinkClick = {
                    when (it) {
                        // Only terms-of-use and privacy-policy links are handled; any other link
                        // type is ignored.
                        MediaLink.LinkType.TermsOfUse -> termsClick()
                        MediaLink.LinkType.PrivacyPolicy -> privacyClick()
                        else -> Unit
                    }
                })
        }
    }
    // Both dialogs are drawn after the Scaffold, so they appear above the form; in the Init state
    // neither check matches and no dialog is shown.
    if (uiState is SignInByEmailUiState.Loading) ProgressDialog()
    // The is-check smart-casts uiState to Error, which gives access to its exception e.
    if (uiState is SignInByEmailUiState.Error) ShowError(
        e = uiState.e,
        onDismissError = onDismissError
    )
}

@Composable
private fun ShowError(e: Throwable, onDismissError: () -> Unit) {
    // EmptyException shows a fill-all-fields message whose button and outside dismissal both call
    // onDismissError. EmailConfirmationException shows its own text in an error dialog. Any other
    // exception is passed to ProceedErrors.
    when (e) {
        is EmptyException -> MessageDialog(
            message = stringResource(R.string.error_fill_all_fields),
            buttonText = stringResource(id = com.ixdezo.core.resources.strings.R.string.common_button_ok),
            onDismissRequest = onDismissError,
            buttonClick = onDismissError
        )

        is EmailConfirmationException -> ErrorDialog(
            message = e.text,
            onDismiss = onDismissError
        )

        else -> ProceedErrors(e, onDismissError)
    }
}

@Preview
@Composable
private fun SignInByEmailScreenPreview() {
    // The preview wraps the screen in the app theme so its theme colors and typography resolve.
    Theme(false) {
        SignInByEmailScreen(
            onForgotClick = {},
            termsClick = {},
            privacyClick = {}
        )
    }
}
