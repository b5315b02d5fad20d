/*
 * Holds the state of a three-field form and sends a change request through ChangeEmailUseCase.
 * Each change function launches a coroutine that copies its field's state with the new text and a
 * validity flag. saveButtonState combines all three fields. save() moves uiState from Loading to
 * Success or Error, and dismissError puts it back to Init.
 */
package com.ixdezo.authorization.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.settings.ui.state.InputFieldState
import com.ixdezo.authorization.usecases.ChangeEmailUseCase
import com.ixdezo.authorization.utils.passwordPattern
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ChangeEmailLoginViewModel @Inject constructor(
    private val changeEmailUseCase: ChangeEmailUseCase
) : ViewModel() {

    //Old Password Field
    private val _oldPasswordFieldState = MutableStateFlow(
        InputFieldState()
    )
    val oldPasswordFieldState: StateFlow<InputFieldState>
        get() = _oldPasswordFieldState

    //New Password Field
    private val _passwordFieldState = MutableStateFlow(
        InputFieldState()
    )
    val passwordFieldState: StateFlow<InputFieldState>
        get() = _passwordFieldState

    //Repeat New Password Field
    private val _repeatPasswordFieldState = MutableStateFlow(
        InputFieldState()
    )
    val repeatPasswordFieldState: StateFlow<InputFieldState>
        get() = _repeatPasswordFieldState

    //Save Button
    val saveButtonState: StateFlow<Boolean> = combine(
        _oldPasswordFieldState,
        _passwordFieldState,
        _repeatPasswordFieldState,
    ) {
            // Enabled only when all three fields are non-empty and valid; if the second and repeat
            // fields are both empty, the repeat check passes because the strings are equal, but
            // the isNotEmpty checks still give false. The state starts as false and is only
            // computed while collected.
            oldPassword,
            newPassword,
            repeatPassword,
        ->
        return@combine oldPassword.value.isNotEmpty()
                && newPassword.value.isNotEmpty()
                && repeatPassword.value.isNotEmpty()
                && oldPassword.isValid && newPassword.isValid && repeatPassword.isValid
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    //UI
    private val _uiState =
        MutableStateFlow<ChangeEmailLoginUiState>(ChangeEmailLoginUiState.Init)
    val uiState: StateFlow<ChangeEmailLoginUiState>
        get() = _uiState

    /**
     * Stays false until the repeat field is first edited, so typing in the second field never
     * marks an untouched repeat field invalid; nothing resets it.
     */
    private var isChangedRepeatedPassword = false

    //Change Old Password
    fun changeOldPassword(email: String): Job = viewModelScope.launch {
        // The only rule for this field is that it is non-empty.
        val newState = _oldPasswordFieldState.value.copy(
            value = email,
            isValid = validateOldPassword(email)
        )
        _oldPasswordFieldState.emit(newState)
    }

    //Change New Password
    fun changePassword(password: String): Job = viewModelScope.launch {

        val newState = _passwordFieldState.value.copy(
            value = password,
            isValid = validatePassword(password)
        )

        _passwordFieldState.emit(newState)

        // Re-checks the match against the repeat field's current text, e.g. repeat "abc" with the
        // second field changed from "abc" to "abd" turns the repeat field invalid.
        if(isChangedRepeatedPassword) {
            val updState = _repeatPasswordFieldState.value.copy(
                isValid = validateRepeatPassword(password, _repeatPasswordFieldState.value.value)
            )
            _repeatPasswordFieldState.emit(updState)
        }
    }

    //Change Repeat New Password
    fun changeRepeatPassword(password: String): Job = viewModelScope.launch {
        isChangedRepeatedPassword = true
        val newState = _repeatPasswordFieldState.value.copy(
            value = password,
            isValid = validateRepeatPassword(_passwordFieldState.value.value,password)
        )

        _repeatPasswordFieldState.emit(newState)
    }

    //Save
    fun save() {
        viewModelScope.launch {
            _uiState.emit(ChangeEmailLoginUiState.Loading)
            try {
                // Values are read when the coroutine runs; the first field is sent as login and
                // the second as the new email, and the repeat field is never sent.
                val login = _oldPasswordFieldState.value.value
                val newEmail = _passwordFieldState.value.value
                changeEmailUseCase(login, newEmail)
                _uiState.emit(ChangeEmailLoginUiState.Success)
            } catch (exception: Throwable) {
                // Any throwable from the use case is kept in the Error state for the UI.
                _uiState.emit(ChangeEmailLoginUiState.Error(exception))
            }
        }
    }

    private fun validateOldPassword(password: String): Boolean {
        return password.isNotEmpty()
    }

    private fun validatePassword(password: String): Boolean {
        // matches() requires the whole string to fit the pattern, not just a part.
        return passwordPattern.matcher(password).matches()
    }

    private fun validateRepeatPassword(password: String, repeatPassword: String): Boolean {
        // Exact, case-sensitive equality.
        return password == repeatPassword
    }

    fun dismissError() {
        viewModelScope.launch {
            _uiState.emit(ChangeEmailLoginUiState.Init)
        }
    }

}
