/*
 * Holds a TeamSettingsState that pairs the stored team (saved) with the values being edited, fed
 * from the user's team stream. Each edit goes through edit, which recomputes whether Save is
 * enabled. save passes each field only when it differs from saved and null otherwise, recording
 * Loading and then Success or Error in saveState.
 */
package com.ixdezo.team.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.team.model.PredictionsViewSettings
import com.ixdezo.team.model.settings.TeamSettingsEditableState
import com.ixdezo.team.model.settings.TeamSettingsState
import com.ixdezo.team.model.settings.TeamSettingsStateMapper
import com.ixdezo.team.usecase.GetMyTeamStreamUseCase
import com.ixdezo.team.usecase.UpdateTeamUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The captain's team settings: the stored team, the values being edited, and the save, which sends
 * only what changed; a refused save leaves the edits as they are and holds the server's error.
 */
@HiltViewModel
class TeamSettingsViewModel @Inject constructor(
    getMyTeamStreamUseCase: GetMyTeamStreamUseCase,
    private val updateTeamUseCase: UpdateTeamUseCase,
    private val teamSettingsStateMapper: TeamSettingsStateMapper,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    /**
     * Null until the stream gives a non-null team; edits made before then are dropped.
     */
    private val _myTeam = MutableStateFlow<TeamSettingsState?>(null)
    val myTeam: StateFlow<TeamSettingsState?> = _myTeam.asStateFlow()

    /** The last save: null before any, then Loading, Success or Error. */
    private val _saveState = MutableStateFlow<Result<Unit>?>(null)
    val saveState: StateFlow<Result<Unit>?> = _saveState.asStateFlow()

    init {
        viewModelScope.launch {
            // The first team becomes the state as it is. Later ones, such as the store update
            // after a save, replace the saved values but keep the current edits. Example: an
            // edited name "Lions" and a new stored name "Lions" make both sides equal, so Save
            // turns off.
            getMyTeamStreamUseCase().filterNotNull().collect { team ->
                val stored = teamSettingsStateMapper(team)
                _myTeam.update { current ->
                    current?.let { edit(stored.copy(teamSettingsEditableState = it.teamSettingsEditableState)) { this } }
                        ?: stored
                }
            }
        }
    }

    fun onNameChange(name: String) = edit { copy(name = name) }

    fun onLookingForPlayersChange(isLookingPlayers: Boolean) = edit { copy(isLookingPlayers = isLookingPlayers) }

    fun onLocaleChange(locale: String) = edit { copy(locale = locale) }

    fun onPredictionsViewSettingsChange(settings: PredictionsViewSettings) = edit { copy(predictionsViewSettings = settings) }

    fun onPhotoChange(photoUri: String) = edit { copy(photo = photoUri) }

    fun save() {
        // Does nothing before a team is loaded.
        val state = _myTeam.value ?: return
        val saved = state.saved
        val edited = state.teamSettingsEditableState
        _saveState.value = Result.Loading
        viewModelScope.launch {
            _saveState.value = try {
                updateTeamUseCase(
                    name = edited.name.trim().takeIf { it != saved.name },
                    photoUri = edited.photo.takeIf { it != saved.photo },
                    isLookingPlayers = edited.isLookingPlayers.takeIf { it != saved.isLookingPlayers },
                    locale = edited.locale.takeIf { it != saved.locale },
                    predictionsViewSettings = edited.predictionsViewSettings.takeIf { it != saved.predictionsViewSettings },
                )
                Result.Success(Unit)
            } catch (e: Throwable) {
                // The edits stay in myTeam; dismissError clears this back to null.
                Result.Error(errorHandler(e))
            }
        }
    }

    fun dismissError() {
        _saveState.value = null
    }

    /**
     * No-op while myTeam is null.
     */
    private fun edit(change: TeamSettingsEditableState.() -> TeamSettingsEditableState) =
        _myTeam.update { state -> state?.let { edit(it, change) } }

    private fun edit(state: TeamSettingsState, change: TeamSettingsEditableState.() -> TeamSettingsEditableState): TeamSettingsState {
        // Both sides get isSaveEnabled false, so the flag itself never makes them differ. Save is
        // on only when a field differs and the name is not blank, so clearing the name disables
        // it.
        val edited = state.teamSettingsEditableState.change().copy(isSaveEnabled = false)
        val saved = state.saved.copy(isSaveEnabled = false)
        return state.copy(teamSettingsEditableState = edited.copy(isSaveEnabled = edited != saved && edited.name.isNotBlank()))
    }
}
