package com.ixdezo.authorization.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeEmailLoginFragment : BaseComposeFragment() {

    private val viewModel by viewModels<ChangeEmailLoginViewModel>()

    @Composable
    override fun ComposeContent() {
        // Each collectAsState subscribes to a view-model flow, and any new value recomposes this
        // function.
        val uiState = viewModel.uiState.collectAsState()
        // Success navigates back, and this check runs on every composition that reads Success.
        if (uiState.value is ChangeEmailLoginUiState.Success) activity?.onBackPressed()
        val oldPasswordFieldState = viewModel.oldPasswordFieldState.collectAsState()
        val passwordFieldState = viewModel.passwordFieldState.collectAsState()
        val repeatPasswordFieldState = viewModel.repeatPasswordFieldState.collectAsState()
        val saveButtonState = viewModel.saveButtonState.collectAsState()

        // Arguments are positional, so their order must match ChangeEmailLoginScreen's parameters.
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
