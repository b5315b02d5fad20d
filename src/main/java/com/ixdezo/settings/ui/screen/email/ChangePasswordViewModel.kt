/*
 * Holds the state of a password change form with three fields (old, new and repeated password),
 * each kept in its own state flow that the change functions update and re-check against one
 * another. The old and new passwords must differ, the new one must pass validatePassword, and the
 * repeated one must equal the new one. saveButtonState folds these rules into one flag. save sends
 * the old and new values to ChangePasswordUseCase and reports Loading, then Success or an error,
 * through uiState, which dismissError resets to Init.
 */
package com.ixdezo.settings.ui.screen.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.authorization.usecases.ChangePasswordUseCase
import com.ixdezo.authorization.utils.validatePassword
import com.ixdezo.common.errors.exception.BofpExceptionWithCode
import com.ixdezo.settings.ui.state.InputFieldState
import com.ixdezo.usecases.profile.RefreshProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val refreshProfileUseCase: RefreshProfileUseCase,
) : ViewModel() {

    /**
     * Stays false until changeRepeatPassword runs once, and until then changePassword leaves the
     * repeat field's validity untouched, so the match is only re-checked after the user has typed
     * in that field.
     */
    private var isChangedRepeatedPassword = false

    private val _oldPasswordFieldState: MutableStateFlow<InputFieldState> =
        MutableStateFlow(InputFieldState())
    private val _passwordFieldState: MutableStateFlow<InputFieldState> =
        MutableStateFlow(InputFieldState())
    private val _repeatPasswordFieldState: MutableStateFlow<InputFieldState> =
        MutableStateFlow(InputFieldState())
    val oldPasswordFieldState: StateFlow<InputFieldState>
        get() = _oldPasswordFieldState.asStateFlow()
    val passwordFieldState: StateFlow<InputFieldState>
        get() = _passwordFieldState.asStateFlow()
    val repeatPasswordFieldState: StateFlow<InputFieldState>
        get() = _repeatPasswordFieldState.asStateFlow()

    private val _uiState: MutableStateFlow<ChangePasswordUiState> =
        MutableStateFlow(ChangePasswordUiState.Init)
    val uiState: StateFlow<ChangePasswordUiState>
        get() = _uiState

    /**
     * True only when all three fields are non-empty and valid; it starts as false and is only
     * computed while something collects it.
     */
    val saveButtonState = combine(
        _oldPasswordFieldState,
        _passwordFieldState,
        _repeatPasswordFieldState,
    ) { old, new, repeat ->
        old.value.isNotEmpty() && new.value.isNotEmpty() && repeat.value.isNotEmpty() && old.isValid && new.isValid && repeat.isValid
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Editing the old password also re-checks a non-empty new password, since the two must differ,
     * and clears an EmailError left by a failed save. For example, old "abc" with new "abc" marks
     * both fields invalid.
     */
    fun changeOldPassword(oldPassword: String) = viewModelScope.launch {
        val state = _oldPasswordFieldState.value.copy(
            value = oldPassword,
            isValid = oldPassword.validateOldPassword()
        )
        _oldPasswordFieldState.emit(state)
        val newPassword = _passwordFieldState.value.value
        if (newPassword.isNotEmpty()) {
            _passwordFieldState.emit(
                _passwordFieldState.value.copy(
                    isValid = newPassword.isValidNewPassword(oldPassword)
                )
            )
        }
        if (uiState.value is ChangePasswordUiState.EmailError) dismissError()
    }

    /** A new password must pass the password rules and differ from the old one. */
    private fun String.isValidNewPassword(oldPassword: String) = validatePassword() && this != oldPassword

    /**
     * Re-checks the old field as well, because its validity depends on the new value; with an
     * empty old field this marks it invalid as soon as a new password is typed.
     */
    fun changePassword(password: String) = viewModelScope.launch {
        val state = _passwordFieldState.value.copy(
            value = password,
            isValid = password.isValidNewPassword(_oldPasswordFieldState.value.value)
        )
        _passwordFieldState.emit(state)

        // validate old password
        _oldPasswordFieldState.emit(
            _oldPasswordFieldState.value.copy(
                isValid = _oldPasswordFieldState.value.value.validateOldPassword()
            )
        )

        if (isChangedRepeatedPassword) {
            _repeatPasswordFieldState.emit(
                _repeatPasswordFieldState.value.copy(
                    isValid = password.validateRepeatPassword(_repeatPasswordFieldState.value.value)
                )
            )
        }
    }

    /**
     * Checks against the current new password, and from now on every later change of the new
     * password re-runs this match.
     */
    fun changeRepeatPassword(password: String) = viewModelScope.launch {
        isChangedRepeatedPassword = true
        val state = _repeatPasswordFieldState.value.copy(
            value = password,
            isValid = _passwordFieldState.value.value.validateRepeatPassword(password)
        )
        _repeatPasswordFieldState.emit(state)
    }

    fun save() {
        viewModelScope.launch {
            // Loading is emitted before the request, and the field values are read at the moment
            // the use case is called.
            _uiState.emit(ChangePasswordUiState.Loading)
            runCatching {
                changePasswordUseCase.invoke(
                    oldPassword = _oldPasswordFieldState.value.value,
                    newPassword = _passwordFieldState.value.value,
                )
            }.onSuccess {
                // Success is emitted only after the profile refresh returns.
                refreshProfileUseCase()
                _uiState.emit(ChangePasswordUiState.Success)
            }.onFailure {
                // code 421 marks the old password field as invalid
                if (it is BofpExceptionWithCode && it.code == 421) {
                    // The error message, or "Unknown error" when it is null, goes out as
                    // EmailError, while any other failure is passed on whole as Error.
                    _oldPasswordFieldState.value =
                        _oldPasswordFieldState.value.copy(isValid = false)
                    _uiState.emit(ChangePasswordUiState.EmailError(it.message ?: "Unknown error"))
                } else {
                    _uiState.emit(ChangePasswordUiState.Error(it))
                }
            }
        }
    }

    /**
     * An empty old password fails, and so does one equal to the current new password.
     */
    private fun String.validateOldPassword(): Boolean {
        return isNotEmpty() && this != _passwordFieldState.value.value
    }

    /**
     * Plain equality, so an empty repeat matches an empty new password; the save flag still needs
     * both fields to be non-empty.
     */
    private fun String.validateRepeatPassword(password: String): Boolean {
        return this == password
    }

    fun dismissError() {
        viewModelScope.launch {
            _uiState.emit(ChangePasswordUiState.Init)
        }
    }
}
