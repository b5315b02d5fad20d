/*
 * Keeps the page's team state from the team cache's stream, plus a progress state and an error
 * state for the screen. Every action, the first load and pull-to-refresh go through run. run shows
 * the chosen progress, calls the action, then refreshes the team from the server. The refresh puts
 * the new page in the cache, and the stream turns it into a new TeamState.
 */
package com.ixdezo.team.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.team.mapper.TeamToTeamStateMapper
import com.ixdezo.team.ui.state.TeamState
import com.ixdezo.team.usecase.AcceptTeamInviteUseCase
import com.ixdezo.team.usecase.CaptureTeamCaptainUseCase
import com.ixdezo.team.usecase.DeclineTeamInviteUseCase
import com.ixdezo.team.usecase.DeleteTeamRequestUseCase
import com.ixdezo.team.usecase.GetTeamByIdStreamUseCase
import com.ixdezo.team.usecase.LeaveTeamUseCase
import com.ixdezo.team.usecase.RefreshTeamByIdUseCase
import com.ixdezo.team.usecase.SendTeamRequestUseCase
import com.ixdezo.team.usecase.UpdateTeamUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * One team's page (the team id comes in the fragment's arguments): the team as its stream gives
 * it, and the user's actions towards it; each action refreshes the team afterwards.
 */
@HiltViewModel
internal class TeamViewModel @Inject constructor(
    getTeamByIdStreamUseCase: GetTeamByIdStreamUseCase,
    private val refreshTeamByIdUseCase: RefreshTeamByIdUseCase,
    teamToTeamStateMapper: TeamToTeamStateMapper,
    private val leaveTeamUseCase: LeaveTeamUseCase,
    private val acceptTeamInviteUseCase: AcceptTeamInviteUseCase,
    private val declineTeamInviteUseCase: DeclineTeamInviteUseCase,
    private val captureTeamCaptainUseCase: CaptureTeamCaptainUseCase,
    private val sendTeamRequestUseCase: SendTeamRequestUseCase,
    private val updateTeamUseCase: UpdateTeamUseCase,
    private val deleteTeamRequestUseCase: DeleteTeamRequestUseCase,
    private val errorHandler: ErrorHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * ProgressView for the first load and for actions, PullToRefresh for refresh, None between
     * them.
     */
    enum class ProgressState { None, ProgressView, PullToRefresh }

    /**
     * Throws IllegalStateException when the arguments lack KEY_TEAM_ID.
     */
    val teamId: Int = checkNotNull(savedStateHandle[TeamFragment.KEY_TEAM_ID])

    private val _progressState = MutableStateFlow(ProgressState.None)
    val progressState: StateFlow<ProgressState> = _progressState.asStateFlow()

    private val _errorState = MutableStateFlow<Throwable?>(null)
    val errorState: StateFlow<Throwable?> = _errorState.asStateFlow()

    /**
     * Starts as null and stays null until the team is in the cache. Upstream stops STOP_TIMEOUT
     * after the last collector leaves, and an error ends the stream after being stored.
     */
    val teamState: StateFlow<TeamState?> = getTeamByIdStreamUseCase(teamId)
        .map(teamToTeamStateMapper::invoke)
        .catch { _errorState.value = errorHandler(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(STOP_TIMEOUT), null)

    /**
     * The stream emits nothing until a load happens, so the refresh after this empty action is
     * what fills the page.
     */
    init {
        run(ProgressState.ProgressView) { }
    }

    fun refresh() = run(ProgressState.PullToRefresh) { }

    fun acceptInvite() = run { acceptTeamInviteUseCase(teamId) }

    fun declineInvite() = run { declineTeamInviteUseCase(teamId) }

    fun captureCaptain() = run { captureTeamCaptainUseCase(teamId) }

    fun sendRequest() = run { sendTeamRequestUseCase(teamId) }

    fun deleteRequest() = run { deleteTeamRequestUseCase(teamId) }

    fun leaveTeam() = run { leaveTeamUseCase(teamId) }

    fun setLookingForPlayers(isLookingPlayers: Boolean) = run { updateTeamUseCase(isLookingPlayers = isLookingPlayers) }

    fun dismissError() {
        _errorState.value = null
    }

    /**
     * Example: leaveTeam sets ProgressView, calls the use case, refreshes the team, then sets
     * None. If leaving fails, the refresh is skipped, the error is stored and progress still
     * returns to None.
     */
    private fun run(progress: ProgressState = ProgressState.ProgressView, action: suspend () -> Unit) {
        viewModelScope.launch {
            _progressState.value = progress
            runCatching {
                action()
                refreshTeamByIdUseCase(teamId)
            }.onFailure { _errorState.value = errorHandler(it) }
            _progressState.value = ProgressState.None
        }
    }

    private companion object {
        /**
         * Milliseconds, as WhileSubscribed expects.
         */
        const val STOP_TIMEOUT = 5_000L
    }
}
