/*
 * Renders the screen for requesting a password reset by email. The route composable takes a view
 * model from Hilt and collects three of its flows: the overall UI state, the email field state and
 * the reset-enabled flag. It hands them as plain values to the stateless RecoveryEmailScreen,
 * along with callbacks that forward to the view model. A reset runs in a coroutine tied to the
 * composition, and on success it navigates back and then reports a snackbar. The stateless screen
 * shows a progress dialog while loading and an error dialog on error; dismissing the error goes
 * back to the view model.
 */
package com.ixdezo.authorization.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.res.stringResource
import com.ixdezo.settings.ui.state.InputFieldState
import com.ixdezo.authorization.ui.components.EmailTextField
import com.ixdezo.authorization.ui.components.autofill
import com.ixdezo.authorization.ui.dialogs.ProceedErrors
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.buttons.BaseIconButton
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.components.textfield.TextInputErrorText
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import kotlinx.coroutines.launch
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R as CoreStringsR
import com.ixdezo.legacy.strings.R as LegacyStringsR

@Composable
fun RecoveryEmailScreenRoute(
    viewModel: RecoveryEmailViewModel = hiltViewModel(),
    showSnackBar: (title: String, message: String) -> Unit
){
    // The dispatcher owner can be absent, so this is nullable, and every back call below uses a
    // safe call that does nothing when there is no owner.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Each collectAsState subscription recomposes the screen whenever its flow emits, so the
    // stateless screen always receives current values.
    val uiState by viewModel.uiState.collectAsState()
    val email by viewModel.emailFieldState.collectAsState()
    val isResetEnabled by viewModel.isResetEnabled.collectAsState()
    // Coroutines launched from this scope are cancelled when the route leaves composition, so a
    // reset still running at that point never reaches its success branch.
    val scope = rememberCoroutineScope()
    // The context is captured during composition because the snackbar title is resolved inside the
    // coroutine, where the composable stringResource cannot be called.
    val context = LocalContext.current
    RecoveryEmailScreen(
        uiState = uiState,
        emailValue = email,
        isResetEnabled = isResetEnabled,
        onEmailChange = viewModel::changeEmail,
        resetClick = {
            scope.launch {
                // On success leave the screen and show the returned message as a hint
                viewModel.resetPassword().onSuccess { message ->
                    onBackPressedDispatcher?.onBackPressed()
                    // Only the title comes from resources; the snackbar body is whatever string
                    // resetPassword yields on success.
                    showSnackBar(context.getString(CoreStringsR.string.reset_password_hint_title), message)
                }
            }
        },
        goBack = { onBackPressedDispatcher?.onBackPressed() },
        onDismissError = viewModel::dismissError
    )
}

/**
 * Holds no state of its own; uiState defaults to Init, so callers such as the preview can omit it
 * and get no dialog.
 */
@Composable
fun RecoveryEmailScreen(
    uiState: RecoveryEmailUiState = RecoveryEmailUiState.Init,
    emailValue: InputFieldState,
    isResetEnabled: Boolean,
    onEmailChange: (String) -> Unit,
    resetClick: () -> Unit,
    goBack: () -> Unit,
    onDismissError: () -> Unit
) {
    // The safeDrawing insets keep the bar and content clear of system bars, and the transparent
    // background lets whatever is drawn behind the scaffold show through.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing),
        topBar = {
            NavigationBar(
                modifier = Modifier.height(48.dp),
                title = {
                    Text(text = stringResource(CoreStringsR.string.common_button_reset_password))
                },
                contentColor = Theme.colors.textWhite,
                leading = {
                    BaseIconButton(
                        resId = FigmaR.drawable.system_chevron_left,
                        onClick = goBack,
                        tint = Theme.colors.iconWhite
                    )
                },
            )
        },
        backgroundColor = Color.Transparent
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 24.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Read here so that both the keyboard Done action and the button can drop focus after
            // starting a reset, which removes the cursor from the email field.
            val focusManager: FocusManager = LocalFocusManager.current
            Text(
                text = stringResource(LegacyStringsR.string.reset_password_info),
                modifier = Modifier.padding(horizontal = 36.dp),
                color = Theme.colors.textWhite,
                textAlign = TextAlign.Center,
                style = Theme.typography.body1.regular
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The autofill modifier sends autofilled email addresses through the same
            // onEmailChange path as typed input, so both update the view model in the same way.
            EmailTextField(
                value = emailValue.value,
                onValueChange = onEmailChange,
                modifier = Modifier.autofill(listOf(AutofillType.EmailAddress), onEmailChange),
                isValid = emailValue.isValid,
                onDone = {
                    resetClick()
                    focusManager.clearFocus()
                }
            )
            // The error line appears only while the field state reports an invalid email; the
            // preview passes isValid = true, so no error shows there.
            TextInputErrorText(
                condition = !emailValue.isValid,
                errorText = stringResource(LegacyStringsR.string.error_invalid_email)
            )
            Spacer(Modifier.weight(1f))
            // The button is greyed out whenever isResetEnabled is false, and its click does the
            // same as the keyboard Done action.
            Buttons.Big.TextFullWidth(
                textId = CoreStringsR.string.common_button_reset_password,
                modifier = Modifier.padding(bottom = 8.dp),
                enabled = isResetEnabled,
                onClick = {
                    resetClick()
                    focusManager.clearFocus()
                }
            )
        }
    }
    // The dialogs are composed after the Scaffold, so they appear on top of the form rather than
    // inside its scrolling column.
    if (uiState is RecoveryEmailUiState.Loading) {
        ProgressDialog()
    }
    // The is check smart-casts uiState, which is what makes the e property readable for
    // ProceedErrors.
    if (uiState is RecoveryEmailUiState.Error) {
        ProceedErrors(uiState.e, onDismissError)
    }
}


/**
 * Shows the idle form: an empty email marked valid, an enabled button, no-op callbacks and the
 * default Init state, so no dialog appears.
 */
@Composable
@Preview(device = Devices.NEXUS_5)
private fun RecoveryEmailScreenPreview() {
    Theme {
        RecoveryEmailScreen(
            emailValue = InputFieldState("", isValid = true),
            isResetEnabled = true,
            onEmailChange = {},
            resetClick = {},
            goBack = {},
            onDismissError = {}
        )
    }
}
