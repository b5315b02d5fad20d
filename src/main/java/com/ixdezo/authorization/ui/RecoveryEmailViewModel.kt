/*
 * Holds the password-recovery form's state: the typed e-mail with its validity flag, a flag that
 * enables the reset action, and the request state. changeEmail replaces only the text.
 * resetPassword checks the address against the platform e-mail pattern and stores the result on
 * the field. Only for a valid address does it set Loading and call the reset use case, then return
 * to Init on success or to Error holding the thrown cause.
 */
package com.ixdezo.authorization.ui

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.authorization.usecases.ResetPasswordUseCase
import com.ixdezo.settings.ui.state.InputFieldState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RecoveryEmailViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
) : ViewModel() {

    private val _emailFieldState = MutableStateFlow(InputFieldState())
    val emailFieldState: StateFlow<InputFieldState> = _emailFieldState

    /**
     * Eager sharing keeps this current from creation. It starts false and turns true once the text
     * has a non-space character, so it does not check the address format.
     */
    val isResetEnabled: StateFlow<Boolean> = _emailFieldState
        .map { it.value.isNotBlank() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _uiState = MutableStateFlow<RecoveryEmailUiState>(RecoveryEmailUiState.Init)
    val uiState: StateFlow<RecoveryEmailUiState> = _uiState

    fun changeEmail(email: String) {
        _emailFieldState.value = _emailFieldState.value.copy(value = email)
    }

    /**
     * Validates the e-mail, then asks for the reset link; gives the server's message on success.
     */
    suspend fun resetPassword(): Result<String> {
        val email = _emailFieldState.value.value
        val isValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        _emailFieldState.value = _emailFieldState.value.copy(isValid = isValid)
        if (!isValid) return Result.failure(IllegalArgumentException(email))
        // Set only after validation passes, so an invalid address leaves the screen in its current
        // state and never shows progress.
        _uiState.value = RecoveryEmailUiState.Loading
        return runCatching { resetPasswordUseCase(email) }
            .onSuccess { _uiState.value = RecoveryEmailUiState.Init }
            .onFailure { _uiState.value = RecoveryEmailUiState.Error(it) }
    }

    fun dismissError() {
        viewModelScope.launch { _uiState.emit(RecoveryEmailUiState.Init) }
    }
}
