/*
 * Turns the profile flow into settings screen state. Each emission is wrapped as a result.
 * Successful ones are mapped to a settings profile, and anything else shows as loading. The state
 * is shared eagerly in the view model scope, so collection starts when the view model is built and
 * Loading is the first value.
 */
package com.ixdezo.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.common.result.Result
import com.ixdezo.common.result.asResult
import com.ixdezo.profile.usecases.GetProfileFlowUseCase
import com.ixdezo.settings.mapper.ProfileToUserSettingsMapper
import com.ixdezo.settings.model.SettingsProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
internal class SettingsScreenViewModel @Inject constructor(
    getProfileUseCase: GetProfileFlowUseCase,
    private val mapper: ProfileToUserSettingsMapper
) : ViewModel() {

    /**
     * Any result other than Success maps to Loading, so the screen has no separate failure state.
     */
    val settingsState: StateFlow<SettingsState> = getProfileUseCase().asResult()
        .map { result ->
            when (result) {
                is Result.Success -> {
                    SettingsState.Loaded(
                        result = mapper(result.data)
                    )
                }
                else -> SettingsState.Loading
            }
        }.stateIn(
            scope = viewModelScope,
            SharingStarted.Eagerly,
            SettingsState.Loading
        )


    sealed interface SettingsState {
        class Loaded(val result: SettingsProfile) : SettingsState
        data object Loading : SettingsState
    }
}
