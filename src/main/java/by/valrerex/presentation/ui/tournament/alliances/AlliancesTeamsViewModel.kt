/*
 * Loads an alliance teams leaderboard for one competition and sub-season and exposes it through
 * LiveData, along with the current user's team row and per-row expand or collapse changes.
 * Construction calls loadData with the injected sub-season, which stores the id and starts
 * refresh. Refresh fetches the rating and the profile, maps the leaderboard, caches it in
 * tempAllianceViewState and posts progress, board and my-team values. updateData reads only that
 * cache, so it does nothing until a refresh has succeeded.
 */
package by.valrerex.presentation.ui.tournament.alliances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsTeamsRatingUseCase
import by.valrerex.presentation.common.views.scrollable_table.AllianceTeamsRatingViewState
import by.valrerex.presentation.common.views.scrollable_table.AlliancesScrollableItemModel
import by.valrerex.presentation.common.views.scrollable_table.BaseAlliancePayload
import by.valrerex.presentation.common.views.scrollable_table.BaseScrollableItemModel
import by.valrerex.presentation.common.views.scrollable_table.TeamsAlliancePayloadViewState
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesLeaderboardViewState
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesLegendViewStateMapper
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesTeamsColumnMapper

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.profile.usecases.GetProfileFlowUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class AlliancesTeamsViewModel @AssistedInject constructor(
    @Assisted("competitionId") private val competitionId: Long,
    @Assisted("subSeasonId") private val subSeasonId: Long,
    private val legendViewStateMapper: AlliancesLegendViewStateMapper,
    private val getFractionsTeamsRatingUseCase: GetFractionsTeamsRatingUseCase,
    private val getProfileUseCase: GetProfileFlowUseCase,
    private val columnsMapper: AlliancesTeamsColumnMapper,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * Each refresh run posts Loading, then either Success or an Error built by errorHandler.
     */
    private val _progressLiveData: MutableLiveData<Result<Unit>> by lazy { MutableLiveData<Result<Unit>>() }
    val progressLiveData: LiveData<Result<Unit>> get() = _progressLiveData

    private val _alliancesTeamsLiveData = MutableLiveData<AlliancesLeaderboardViewState>()
    val alliancesTeamsLiveData: LiveData<AlliancesLeaderboardViewState> get() = _alliancesTeamsLiveData

    private val _payloadLiveData =
        MutableLiveData<Pair<List<BaseScrollableItemModel>, TeamsAlliancePayloadViewState>>()
    val payloadLiveData: LiveData<Pair<List<BaseScrollableItemModel>, TeamsAlliancePayloadViewState>> get() = _payloadLiveData

    /**
     * Holds the last leaderboard built by refresh; updateData always copies from its items, so
     * each posted list differs from the loaded board in one row only.
     */
    private var tempAllianceViewState: AlliancesLeaderboardViewState? = null

    private val _myTeamLiveData = MutableLiveData<BaseScrollableItemModel>()
    val myTeamLiveData: LiveData<BaseScrollableItemModel> get() = _myTeamLiveData

    /**
     * Stays -1 until loadData runs, which init does before any refresh, so refresh always sees a
     * real sub-season id.
     */
    private var _subSeasonId = -1L

    private var refreshJob: Job? = null

    init {
        loadData(subSeasonId)
    }

    fun refresh() {
        // Cancels the previous request so an older sub-season's result cannot be posted after a
        // newer one.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            try {
                _progressLiveData.postValue(Result.Loading)
                val rating = getFractionsTeamsRatingUseCase(competitionId, _subSeasonId)
                val profile = getProfileUseCase().first()
                // -1 when the profile has no team
                val teamId = profile.team?.id ?: -1L

                val list =
                    columnsMapper.mapLeaderboard(rating.leaderboard, rating.legend.columns)

                val leaderBoard = AlliancesLeaderboardViewState(
                    legend = legendViewStateMapper.invoke(rating.legend),
                    leaderboardColumns = columnsMapper.getColumns(rating.legend.columns),
                    leaderBoardItems = list
                )
                tempAllianceViewState = leaderBoard
                _alliancesTeamsLiveData.postValue(leaderBoard)

                // Posts only when a row id matches; with no match, for example teamId -1, the
                // earlier value stays in _myTeamLiveData.
                list.find { it.id == teamId }?.let {
                    _myTeamLiveData.postValue(it)
                }

                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: Exception) {
                // A job cancelled by a later refresh rethrows here, so it is not logged or
                // reported as an error.
                if (e is CancellationException) throw e
                Timber.e(e)
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
            }
        }
    }

    fun updateData(payloadViewState: TeamsAlliancePayloadViewState) {
        tempAllianceViewState?.let { viewState ->
            val newViewList = mutableListOf<BaseScrollableItemModel>()
            newViewList.addAll(viewState.leaderBoardItems)

            // Position must index leaderBoardItems and point to an AllianceTeamsRatingViewState,
            // or this line throws.
            val template = newViewList[payloadViewState.position] as AllianceTeamsRatingViewState
            // Any payload other than Expand collapses the row.
            if (payloadViewState.payload is BaseAlliancePayload.Expand) {
                newViewList[payloadViewState.position] = template.copy(isExpanded = true)
            } else {
                newViewList[payloadViewState.position] = template.copy(isExpanded = false)
            }
            _payloadLiveData.postValue(newViewList to payloadViewState)
        }
    }

    /**
     * Called again by the screen to switch sub-season; the stored id is reused by later refresh
     * calls.
     */
    fun loadData(subSeasonId: Long) {
        _subSeasonId = subSeasonId
        refresh()
    }

    fun checkSelectedSubSeason(): Long = _subSeasonId

    /**
     * Reads the current LiveData value; with no matching item, or one that is not an
     * AlliancesScrollableItemModel, it returns the text "null" and a null id.
     */
    fun getMyTeam(): Pair<String, Long?> {
        val item = _myTeamLiveData.value as? AlliancesScrollableItemModel

        return item?.subName.toString() to item?.id
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("competitionId") competitionId: Long,
            @Assisted("subSeasonId") subSeasonId: Long
        ): AlliancesTeamsViewModel
    }

    companion object {
        /**
         * Builds a ViewModelProvider.Factory that ignores modelClass and returns the
         * assisted-created instance through an unchecked cast.
         */
        fun provideFactory(
            assistedFactory: Factory, competitionId: Long, subSeasonId: Long
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(competitionId, subSeasonId) as T
            }
        }
    }
}
