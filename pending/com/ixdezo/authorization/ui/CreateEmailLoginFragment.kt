package com.ixdezo.authorization.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt inject this fragment, including view models obtained through viewModels().
 */
@AndroidEntryPoint
class CreateEmailLoginFragment:BaseComposeFragment(){

    /**
     * Scoped to this fragment, so it survives configuration changes such as rotation.
     */
    private val viewModel: CreateEmailLoginViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // A new value on any of these five flows recomposes this content, which passes the current
        // value of every flow to the screen.
        val uiState = viewModel.uiState.collectAsState().value
        val emailFieldState = viewModel.emailFieldState.collectAsState().value
        val passwordFieldState = viewModel.passwordFieldState.collectAsState().value
        val repeatPasswordFieldState = viewModel.repeatPasswordFieldState.collectAsState().value
        val saveButtonState = viewModel.saveButtonState.collectAsState().value
        CreateEmailLoginScreen(
            uiState = uiState,
            emailFieldState = emailFieldState,
            onEmailChanged = viewModel::changeEmail,
            passwordFieldState = passwordFieldState,
            onPasswordChanged = viewModel::changePassword,
            repeatPasswordFieldState = repeatPasswordFieldState,
            onRepeatPasswordChanged = viewModel::changeRepeatPassword,
            saveButtonState = saveButtonState,
            onSave = viewModel::save,
            onDismissError = viewModel::dismissError,
            onBackPressed = {activity?.onBackPressed()})
    }
}
