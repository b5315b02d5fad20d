/*
 * Holds the game settings screen state in one MutableStateFlow and exposes it read-only as
 * gameSettingsFlow. On creation it loads the settings through the use case, using the key that the
 * mapper gives for SettingsType.Game. updateSettings sends a status change and, on success,
 * patches the matching entry in place instead of reloading. skipError clears the error after it
 * has been shown. Every change copies the current value, so fields not named in copy keep their
 * values.
 */
package com.ixdezo.settings.ui.screen.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdezo.settings.mapper.SettingsTypeToStringMapper
import com.ixdezo.settings.model.SettingsType
import com.ixdezo.settings.model.UpdateUserSettings
import com.ixdezo.settings.model.game.BaseGameSettings
import com.ixdezo.settings.ui.state.GameSettingsState
import com.ixdezo.settings.usecases.GetGameSettingsUseCase
import com.ixdezo.settings.usecases.UpdateProfileSettingsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GameSettingsViewModel @Inject constructor(private val getGameSettingsUseCase: GetGameSettingsUseCase, private val settingsTypeToStringMapper: SettingsTypeToStringMapper, private val updateProfileSettingsUseCase: UpdateProfileSettingsUseCase) : ViewModel() {
    private val _gameSettingsFlow: MutableStateFlow<GameSettingsState> = MutableStateFlow(value = GameSettingsState())


    val gameSettingsFlow: StateFlow<GameSettingsState>
        get() = _gameSettingsFlow

    init {
        viewModelScope.launch {
            // A throwable from the loading emit, the mapper or the use case ends in onFailure.
            // That clears isLoading, stores the error and keeps the previous settings.
            runCatching {
                _gameSettingsFlow.emit(_gameSettingsFlow.value.copy(isLoading = true))
                getGameSettingsUseCase(
                    settingsTypeToStringMapper(
                        SettingsType.Game,
                    ),
                )
            }.onSuccess { result ->
                _gameSettingsFlow.emit(
                    _gameSettingsFlow.value.copy(
                        isLoading = false,
                        settings = result,
                    ),
                )
            }.onFailure { e ->
                _gameSettingsFlow.emit(
                    _gameSettingsFlow.value.copy(
                        isLoading = false,
                        error = e,
                    ),
                )
            }
        }
    }

    fun updateSettings(
        id: Long,
        status: Int,
    ) {
        viewModelScope.launch {
            _gameSettingsFlow.emit(_gameSettingsFlow.value.copy(isLoading = true))
            try {
                updateProfileSettingsUseCase(
                    UpdateUserSettings(
                        id = id,
                        status = status,
                    ),
                )
                // The value is read again after the suspending call, so changes made in the
                // meantime, such as skipError, are kept.
                _gameSettingsFlow.emit(
                    _gameSettingsFlow.value.copy(
                        isLoading = false,
                        settings =
                            _gameSettingsFlow.value.settings.map {
                                // Only BaseGameSettings.Settings entries with the same id get the
                                // new groupStatus. For example, updating id 7 to status 2 changes
                                // only that entry, and the list stays the same if no entry has id
                                // 7.
                                if (it is BaseGameSettings.Settings && it.id == id) it.copy(groupStatus = status) else it
                            },
                    ),
                )
            } catch (e: Throwable) {
                // The list is left untouched, so the UI keeps the old status alongside the error.
                _gameSettingsFlow.emit(
                    _gameSettingsFlow.value.copy(
                        isLoading = false,
                        error = e,
                    ),
                )
            }
        }
    }

    /**
     * Only error is reset; isLoading and settings stay as they are.
     */
    fun skipError() {
        viewModelScope.launch {
            _gameSettingsFlow.emit(_gameSettingsFlow.value.copy(error = null))
        }
    }
}
