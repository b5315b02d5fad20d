/*
 * Runs the form for changing the account e-mail: a current address read from navigation arguments,
 * plus a new address and a password typed by the user. Edits update three state flows, which are
 * combined into the enabled state of the change button. Submitting calls the change use case, then
 * refreshes the profile, and publishes Loading, Success or an error state. A 421 or 422 error also
 * marks the password or new-address field invalid until that field is edited again.
 */
package com.ixdezo.settings.ui.screen.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.authorization.usecases.ChangeEmailUseCase
import com.ixdezo.authorization.utils.validateEmail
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

class ChangeEmailViewModel @Inject constructor(
	private val changeEmailUseCase: ChangeEmailUseCase,
	private val refreshProfileUseCase: RefreshProfileUseCase,
	savedStateHandle: SavedStateHandle,
) : ViewModel() {
	/**
	 * Construction throws IllegalArgumentException when the "EmailArgs" key is absent, so the
	 * screen must be opened with it.
	 */
	private val _currentEmailFieldState = MutableStateFlow(
		InputFieldState(
			savedStateHandle.get<String>("EmailArgs") ?: throw IllegalArgumentException("Email is required"),
			true
		)
	)
	private val _newEmailFieldState = MutableStateFlow(InputFieldState())
	private val _passwordFieldState = MutableStateFlow(InputFieldState())

	val currentEmailFieldState: StateFlow<InputFieldState> get() = _currentEmailFieldState.asStateFlow()
	val newEmailFieldState: StateFlow<InputFieldState> get() = _newEmailFieldState.asStateFlow()
	val passwordFieldState: StateFlow<InputFieldState> get() = _passwordFieldState.asStateFlow()

	/**
	 * Starts as false; with a zero timeout the combination stops as soon as the last collector
	 * leaves. Example: a valid new address with an empty password gives false.
	 */
	val changeButtonState: StateFlow<Boolean> = combine(
		_currentEmailFieldState,
		_passwordFieldState,
		_newEmailFieldState,
	) { currentEmail, password, newEmail ->
		currentEmail.value.isNotEmpty()
			&& password.value.isNotEmpty()
			&& newEmail.value.isNotEmpty()
			&& currentEmail.isValid
			&& password.isValid
			&& newEmail.isValid
	}.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), false)

	private val _uiState = MutableStateFlow<ChangeEmailUiState>(ChangeEmailUiState.Init)
	val uiState: StateFlow<ChangeEmailUiState> get() = _uiState

	fun changeNewEmail(email: String) = viewModelScope.launch {
		// Each edit recomputes validity, so an invalid flag set by a server error is replaced on
		// the next keystroke.
		_newEmailFieldState.emit(
			_newEmailFieldState.value.copy(value = email, isValid = validateEmail(email))
		)
	}

	fun changePassword(password: String) = viewModelScope.launch {
		_passwordFieldState.emit(
			_passwordFieldState.value.copy(value = password, isValid = password.isNotEmpty())
		)
	}

	fun change() {
		viewModelScope.launch {
			_uiState.emit(ChangeEmailUiState.Loading)
			runCatching {
				val result = changeEmailUseCase(
					_newEmailFieldState.value.value,
					_passwordFieldState.value.value,
				)
				// The profile is reloaded only after the change call returns, and Success is
				// emitted only after both calls complete.
				refreshProfileUseCase()
				_uiState.emit(ChangeEmailUiState.Success(result))
			}.onFailure { throwable ->
				// 421 flags the password, 422 flags the new e-mail
				when {
					throwable is BofpExceptionWithCode && throwable.code == 421 -> {
						_uiState.emit(
							throwable.message?.let { ChangeEmailUiState.PasswordError(it) }
								?: ChangeEmailUiState.Error(throwable)
						)
						// Marking the password invalid turns the change button off until the user
						// edits the password.
						_passwordFieldState.value = _passwordFieldState.value.copy(isValid = false)
					}

					throwable is BofpExceptionWithCode && throwable.code == 422 -> {
						_uiState.emit(
							throwable.message?.let { ChangeEmailUiState.EmailError(it) }
								?: ChangeEmailUiState.Error(throwable)
						)
						_newEmailFieldState.value = _newEmailFieldState.value.copy(isValid = false)
					}

					else -> {
						_uiState.emit(ChangeEmailUiState.Error(throwable))
					}
				}
			}
		}
	}

	fun dismissError() {
		viewModelScope.launch {
			// Resets the screen to Init, whatever state it was in.
			_uiState.emit(ChangeEmailUiState.Init)
		}
	}
}
