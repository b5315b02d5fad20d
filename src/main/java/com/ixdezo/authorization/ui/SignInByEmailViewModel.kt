/*
 * Holds the email and password field states and the sign-in screen state for a sign-in screen, and
 * exposes each as a read-only StateFlow. Edits only change the field values. signIn validates both
 * fields and records the results in their isValid flags. Only when both pass does it call the use
 * case in viewModelScope, moving uiState from Loading to Success or Error. dismissError returns
 * uiState to Init.
 */
package com.ixdezo.authorization.ui

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.authorization.exceptions.EmailConfirmationException
import com.ixdezo.authorization.exceptions.EmailException
import com.ixdezo.authorization.exceptions.EmptyException
import com.ixdezo.settings.ui.state.InputFieldState
import com.ixdezo.authorization.usecases.AuthorizationByEmailUseCase
import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SignInByEmailViewModel @Inject constructor(
    private val authorizationByEmailUseCase: AuthorizationByEmailUseCase,
) : ViewModel() {

    private val _emailFieldState = MutableStateFlow(InputFieldState(value = "", isValid = false))
    val emailFieldState: StateFlow<InputFieldState>
        get() = _emailFieldState
    private val _passwordFieldState = MutableStateFlow(InputFieldState(value = "", isValid = false))
    val passwordFieldState: StateFlow<InputFieldState>
        get() = _passwordFieldState
    private val _uiState = MutableStateFlow<SignInByEmailUiState>(SignInByEmailUiState.Init)
    val uiState: StateFlow<SignInByEmailUiState>
        get() = _uiState

    fun changeEmail(email: String) {
        // copy keeps the previous isValid flag, so the flag reflects the last signIn attempt until
        // validation runs again.
        _emailFieldState.value = _emailFieldState.value.copy(value = email)
    }

    fun changePassword(password: String) {
        _passwordFieldState.value = _passwordFieldState.value.copy(value = password)
    }

    fun signIn() {
        // Because of ||, a failing email skips validatePassword, so the password's isValid flag
        // keeps its earlier value in that case.
        if (!validateEmail() || !validatePassword()) {
            _uiState.value = SignInByEmailUiState.Error(EmptyException())
            return
        }
        viewModelScope.launch {
            _uiState.emit(SignInByEmailUiState.Loading)
            // Any throwable from the use case ends up in onFailure instead of escaping the
            // coroutine.
            runCatching {
                authorizationByEmailUseCase(
                    email = _emailFieldState.value.value,
                    password = _passwordFieldState.value.value,
                )
            }.onSuccess {
                _uiState.emit(SignInByEmailUiState.Success)
            }.onFailure { exception ->
                val newException = when {
                    exception is BofpExceptionWithCode && exception.code == 400 -> {
                        EmailException(exception.message ?: exception.toString())
                    }

                    exception is BofpExceptionWithCode && exception.code == 403 -> {
                        EmailConfirmationException(exception.message ?: exception.toString())
                    }

                    else -> {
                        exception
                    }
                }
                _uiState.emit(SignInByEmailUiState.Error(newException))
            }
        }
    }

    private fun validateEmail(): Boolean {
        // matches() requires the whole value to fit the Android email pattern, so an empty string
        // or one with trailing text fails.
        val isValid = Patterns.EMAIL_ADDRESS.matcher(_emailFieldState.value.value).matches()
        _emailFieldState.value = _emailFieldState.value.copy(isValid = isValid)
        return isValid
    }

    private fun validatePassword(): Boolean {
        // Only emptiness is checked here, so a whitespace-only password counts as valid.
        val isValid = _passwordFieldState.value.value.isNotEmpty()
        _passwordFieldState.value = _passwordFieldState.value.copy(isValid = isValid)
        return isValid
    }

    fun dismissError() {
        viewModelScope.launch {
            _uiState.emit(SignInByEmailUiState.Init)
        }
    }
}
