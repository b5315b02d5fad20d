/*
 * Models the change-password screen's states: idle, loading, done, or failed carrying the cause.
 */
package com.ixdezo.authorization.ui

sealed interface ChangeEmailLoginUiState {

    data object Init : ChangeEmailLoginUiState

    data object Success : ChangeEmailLoginUiState

    data object Loading : ChangeEmailLoginUiState

    data class Error(val t: Throwable) : ChangeEmailLoginUiState

}
