/*
 * The list comes from a paging source factory that fetches teams by offset, limit and search
 * through TeamRepository.getTeams, maps each loaded page with the screen's mapper, and is rebuilt
 * whenever its current source is invalidated. refreshStateLiveData follows the initial load of
 * whichever source is current. onAction reports Loading, then runs one use case for the chosen
 * action in viewModelScope. On success it reports Success and invalidates the source, which makes
 * the paged list start over from the first page; on failure it reports the handled error and
 * leaves the list as it is.
 */
package by.meldazo.olimpbattle.view.model.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.TeamRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.teams.TeamItem
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.team.usecase.AcceptTeamInviteUseCase
import com.ixdezo.team.usecase.CaptureTeamCaptainUseCase
import com.ixdezo.team.usecase.CreateTeamUseCase
import com.ixdezo.team.usecase.DeleteTeamRequestUseCase
import com.ixdezo.team.usecase.GetMyTeamStreamUseCase
import com.ixdezo.team.usecase.LeaveTeamUseCase
import com.ixdezo.team.usecase.SendTeamRequestUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * The teams list (`LegacyRoute.Teams`): the server's teams a page at a time, made into rows by the
 * screen's [mapper] (which reads where the player stands from [TeamRepository]), and the player's
 * action towards a team (leave it, accept its invitation, cancel the request, become its captain,
 * ask to join), after which the list is loaded again.
 * Written from its factory (`TeamsViewModel_Factory`); no source of it is here.
 */
class TeamsViewModel @AssistedInject constructor(
    @Assisted mapper: (List<TeamBean>) -> List<BaseListItem>,
    getMyTeamStreamUseCase: GetMyTeamStreamUseCase,
    createTeamUseCase: CreateTeamUseCase,
    private val leaveTeamUseCase: LeaveTeamUseCase,
    private val sendTeamRequestUseCase: SendTeamRequestUseCase,
    private val deleteTeamRequestUseCase: DeleteTeamRequestUseCase,
    private val captureTeamCaptainUseCase: CaptureTeamCaptainUseCase,
    private val acceptTeamInviteUseCase: AcceptTeamInviteUseCase,
    getProfileUseCase: GetProfileUseCase,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    // a team's invitation sent from elsewhere (TeamRepository.invitePlayers) reloads the list too
    private val sourceFactory = SearchDataSource.Factory<TeamBean>(disposable, TeamRepository.updSubject) { offset, limit, search ->
        TeamRepository.getTeams(offset, limit, search, null, null)
    }

    /**
     * Placeholders are off, so the list holds only loaded rows; each page of PAGE_SIZE teams is
     * mapped as a whole by mapByPage.
     */
    val teams: LiveData<PagedList<BaseListItem>> = LivePagedListBuilder(
        sourceFactory.mapByPage { mapper(it) },
        PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(PAGE_SIZE).build(),
    ).build()

    /**
     * switchMap moves to each new data source the factory emits after an invalidation, so the
     * state always belongs to the latest load.
     */
    val refreshStateLiveData: LiveData<Result<Unit>> = sourceFactory.dataSourceLiveData.switchMap { it.initialStateLiveData }

    private val _actionLiveData = MutableLiveData<Result<Unit>>()
    val actionLiveData: LiveData<Result<Unit>> get() = _actionLiveData

    fun refresh() {
        // Does nothing until a data source exists; otherwise invalidating it makes the paged list
        // create a fresh source and load from the first page.
        sourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun onAction(team: TeamBean, action: TeamItem.Action) {
        val teamId = team.id.toInt()
        // Set synchronously, before the coroutine starts, so the screen sees Loading at once.
        _actionLiveData.value = Result.Loading
        viewModelScope.launch {
            // Any exception from the chosen use case is caught here and becomes Result.Error
            // through errorHandler.
            runCatching {
                when (action) {
                    TeamItem.Action.Leave -> leaveTeamUseCase(teamId)
                    TeamItem.Action.AcceptTeamRequest -> acceptTeamInviteUseCase(teamId)
                    TeamItem.Action.CancelMyRequest -> deleteTeamRequestUseCase(teamId)
                    TeamItem.Action.Capture -> captureTeamCaptainUseCase(teamId)
                    TeamItem.Action.AskToJoin -> sendTeamRequestUseCase(teamId)
                }
            }.onSuccess {
                _actionLiveData.value = Result.Success(Unit)
                // Reloaded only after success, since the player's standing towards the team has
                // then changed.
                refresh()
            }.onFailure { _actionLiveData.value = Result.Error(errorHandler(it)) }
        }
    }

    /**
     * Only the mapper comes from the caller; every other constructor dependency is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(mapper: (List<TeamBean>) -> List<BaseListItem>): TeamsViewModel
    }

    private companion object {
        /**
         * Teams per loaded page, and so per mapper call.
         */
        const val PAGE_SIZE = 30
    }
}
