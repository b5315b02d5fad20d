/*
 * States the create-email-login screen draws: idle, loading, failure carrying a throwable, success
 * carrying a message.
 */
package com.ixdezo.authorization.ui

sealed interface CreateEmailLoginUiState {
    object Loading: CreateEmailLoginUiState
    data class Error(val e: Throwable): CreateEmailLoginUiState
    data class Success(val message: String): CreateEmailLoginUiState
    object Init: CreateEmailLoginUiState
}
