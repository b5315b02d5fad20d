/*
 * Holds the form state for binding an email login to a password. Each of the three input flows
 * carries its text and a validity flag, and both are recomputed on every change. The three flows
 * combine into a flag that enables saving. The repeat check compares against the password field,
 * so a password change re-validates the repeat field once the user has edited it. save() sends the
 * current email and password to the bind use case and reports Loading, then Success with its
 * result or Error, on a separate UI state flow; dismissError returns that flow to Init.
 */
package com.ixdezo.authorization.ui

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.authorization.usecases.BindEmailUseCase
import com.ixdezo.authorization.utils.passwordPattern
import com.ixdezo.settings.ui.state.InputFieldState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CreateEmailLoginViewModel @Inject constructor(
    private val bindEmailUseCase: BindEmailUseCase
): ViewModel() {

    private val _emailFieldState = MutableStateFlow(InputFieldState())

    private val _passwordFieldState = MutableStateFlow(InputFieldState())

    private val _repeatPasswordFieldState = MutableStateFlow(InputFieldState())

    fun getEmailFieldState() = _emailFieldState as StateFlow<InputFieldState>

    fun getPasswordFieldState() = _passwordFieldState as StateFlow<InputFieldState>

    fun getRepeatPasswordFieldState() = _repeatPasswordFieldState as StateFlow<InputFieldState>

    private val _uiState: MutableStateFlow<CreateEmailLoginUiState> = MutableStateFlow(
        CreateEmailLoginUiState.Init
    )

    fun getUiState(): StateFlow<CreateEmailLoginUiState> = _uiState

    /**
     * True only when all three fields are non-empty and valid; it starts as false and stops
     * recomputing while nothing subscribes. For example, a valid email and password with a
     * mismatched repeat gives false.
     */
    val saveButtonState = combine(
        _emailFieldState,
        _passwordFieldState,
        _repeatPasswordFieldState,
    ) { email, password, repeatPassword ->
        !email.value.isNullOrEmpty()
                && !password.value.isNullOrEmpty()
                && !repeatPassword.value.isNullOrEmpty()
                && email.isValid
                && password.isValid
                && repeatPassword.isValid
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Set on the first repeat-password edit and never cleared, so typing a password first does not
     * mark an untouched repeat field as mismatched.
     */
    private var isChangedRepeatedPassword = false

    fun changeEmail(email: String) = viewModelScope.launch {
        val emailState = _emailFieldState.value.copy(
            email,
            validateEmail(email)
        )
        _emailFieldState.emit(emailState)
    }

    fun changePassword(password: String) = viewModelScope.launch {
        val passwordState = _passwordFieldState.value.copy(
            password,
            validatePassword(password)
        )
        _passwordFieldState.emit(passwordState)
        // Compares the new password with the repeat text already entered: a repeat of "abc1" turns
        // invalid when the password becomes "abc12".
        if (isChangedRepeatedPassword) {
            val repeatState = _repeatPasswordFieldState.value.copy(
                isValid = validateRepeatPassword(password, _repeatPasswordFieldState.value.value)
            )
            _repeatPasswordFieldState.emit(repeatState)
        }
    }

    fun changeRepeatPassword(password: String) = viewModelScope.launch {
        isChangedRepeatedPassword = true
        val repeatPasswordState = _repeatPasswordFieldState.value.copy(
            password,
            validateRepeatPassword(password, _passwordFieldState.value.value)
        )
        _repeatPasswordFieldState.emit(repeatPasswordState)
    }

    fun save() {
        viewModelScope.launch {
            // Loading is emitted before the call so the screen can show progress while the use
            // case suspends.
            _uiState.emit(CreateEmailLoginUiState.Loading)
            try {
                val result = bindEmailUseCase(
                    _emailFieldState.value.value,
                    _passwordFieldState.value.value,
                )
                _uiState.emit(CreateEmailLoginUiState.Success(result))
            } catch(e: Throwable) {
                _uiState.emit(CreateEmailLoginUiState.Error(e))
            }
        }
    }

    /**
     * The whole string must match the platform email pattern, not just a part of it.
     */
    private fun validateEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    private fun validatePassword(password: String) = passwordPattern.matcher(password).matches()

    private fun validateRepeatPassword(password: String, repeatPassword: String) =
        password == repeatPassword

    fun dismissError() {
        viewModelScope.launch {
            _uiState.emit(CreateEmailLoginUiState.Init)
        }
    }
}
