/*
 * Holds the general settings screen state in a single StateFlow and keeps it in step with the
 * backend. On creation it loads the general settings list. A change from the UI is sent to the
 * profile settings use case, written into the held list, applied on the device as a locale or
 * theme, and then the list and profile are reloaded. Each operation sets isLoading, and a failure
 * stays in error until skipError clears it.
 */
package com.ixdezo.settings.ui.screen.general

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdezo.settings.mapper.IntToLocaleMapper
import com.ixdezo.settings.mapper.IntToThemeMapper
import com.ixdezo.settings.mapper.SettingsTypeToStringMapper
import com.ixdezo.settings.model.SettingsType
import com.ixdezo.settings.model.UpdateUserSettings
import com.ixdezo.settings.model.general.BaseGeneralSettings
import com.ixdezo.settings.model.general.GeneralSettingsType
import com.ixdezo.settings.ui.state.GeneralSettingsState
import com.ixdezo.settings.usecases.GetGeneralSettingsUseCase
import com.ixdezo.settings.usecases.SetLocaleUseCase
import com.ixdezo.settings.usecases.SetThemeUseCase
import com.ixdezo.settings.usecases.UpdateProfileSettingsUseCase
import com.ixdezo.usecases.profile.RefreshProfileUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class GeneralSettingsViewModel @Inject constructor(
    private val getGeneralSettingsUseCase: GetGeneralSettingsUseCase,
    private val settingsTypeToStringMapper: SettingsTypeToStringMapper,
    private val updateProfileSettingsUseCase: UpdateProfileSettingsUseCase,
    private val setThemeUseCase: SetThemeUseCase,
    private val setLocaleUseCase: SetLocaleUseCase,
    private val refreshProfileUseCase: RefreshProfileUseCase,
    private val intToLocaleMapper: IntToLocaleMapper,
    private val intToThemeMapper: IntToThemeMapper
) : ViewModel() {

    /**
     * Only this class writes state. Each update copies the current value, so fields not named in
     * the copy keep their old values; for example, a successful load leaves an earlier error in
     * place.
     */
    private val _generalSettingsFlow = MutableStateFlow(GeneralSettingsState())
    val generalSettingsFlow: StateFlow<GeneralSettingsState>
        get() = _generalSettingsFlow

    init {
        // Loading starts when the ViewModel is created, so collectors see the default state and
        // then isLoading true.
        refresh()
    }

    /**
     * Returns the launched Job without waiting for it, and the result arrives through the flow.
     */
    private fun refresh() = viewModelScope.launch {
        _generalSettingsFlow.emit(_generalSettingsFlow.value.copy(isLoading = true))

        runCatching {
            // The use case is queried with the string the mapper gives for SettingsType.General.
            getGeneralSettingsUseCase(settingsTypeToStringMapper(SettingsType.General))
        }.onSuccess { settings ->
            _generalSettingsFlow.emit(
                _generalSettingsFlow.value.copy(
                    isLoading = false,
                    settings = settings
                )
            )
        }.onFailure { error ->
            _generalSettingsFlow.emit(
                _generalSettingsFlow.value.copy(
                    isLoading = false,
                    error = error
                )
            )
        }
    }

    fun updateSettings(id: Long, status: Int, type: GeneralSettingsType) {
        viewModelScope.launch {
            _generalSettingsFlow.emit(_generalSettingsFlow.value.copy(isLoading = true))

            // A throw from any step, even after the list was emitted, records the error with
            // isLoading false and keeps the list change already emitted.
            runCatching {
                updateProfileSettingsUseCase(UpdateUserSettings(id, status))
                // This runs only if the update call returned without throwing. Example:
                // updateSettings(5, 2, Theme) sets groupStatus to 2 on the Settings item with id 5
                // and keeps all other items as they are.
                val settings = _generalSettingsFlow.value.settings.map {
                    if (it is BaseGeneralSettings.Settings && it.id == id) {
                        it.copy(groupStatus = status)
                    } else it
                }
                _generalSettingsFlow.emit(
                    _generalSettingsFlow.value.copy(
                        isLoading = false,
                        settings = settings
                    )
                )
                // Any type other than Locale goes to the theme use case.
                if (type == GeneralSettingsType.Locale) {
                    setLocaleUseCase(intToLocaleMapper(status))
                } else {
                    setThemeUseCase(intToThemeMapper(status))
                }
                // refresh starts its own coroutine, so the profile refresh does not wait for the
                // reload, and a reload failure is recorded by refresh.
                refresh()
                refreshProfileUseCase.invoke()
            }.onFailure { error ->
                _generalSettingsFlow.emit(
                    _generalSettingsFlow.value.copy(
                        isLoading = false,
                        error = error
                    )
                )
            }
        }
    }

    fun skipError() {
        viewModelScope.launch {
            // Only error is reset; isLoading and settings stay as they are.
            _generalSettingsFlow.emit(_generalSettingsFlow.value.copy(error = null))
        }
    }
}
