/*
 * Models the sign-in-by-email screen: idle, loading, success, or an error carrying its cause.
 */
package com.ixdezo.authorization.ui

sealed interface SignInByEmailUiState {
    object Init: SignInByEmailUiState
    object Loading : SignInByEmailUiState
    object Success : SignInByEmailUiState
    data class Error(val e: Throwable) : SignInByEmailUiState
}
