/*
 * Recovery request states: idle, in progress, or failed with its cause.
 */
package com.ixdezo.authorization.ui

sealed interface RecoveryEmailUiState {
    object Init : RecoveryEmailUiState
    object Loading : RecoveryEmailUiState
    data class Error(val e: Throwable) : RecoveryEmailUiState
}
