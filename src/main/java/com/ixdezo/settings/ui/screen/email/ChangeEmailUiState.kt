package com.ixdezo.settings.ui.screen.email

/** The e-mail change: editing, sending, sent (the server's message), failed, or a field refused. */
sealed interface ChangeEmailUiState {
    object Init : ChangeEmailUiState
    object Loading : ChangeEmailUiState
    data class Success(val message: String) : ChangeEmailUiState
    data class Error(val t: Throwable) : ChangeEmailUiState
    data class PasswordError(val message: String) : ChangeEmailUiState
    data class EmailError(val message: String) : ChangeEmailUiState
}
