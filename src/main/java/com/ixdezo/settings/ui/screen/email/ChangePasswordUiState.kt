package com.ixdezo.settings.ui.screen.email

/** The password change: editing, sending, done, failed, or the old password refused (its message). */
sealed interface ChangePasswordUiState {
    object Init : ChangePasswordUiState
    object Loading : ChangePasswordUiState
    object Success : ChangePasswordUiState
    data class Error(val t: Throwable) : ChangePasswordUiState
    data class EmailError(val emailError: String) : ChangePasswordUiState
}
