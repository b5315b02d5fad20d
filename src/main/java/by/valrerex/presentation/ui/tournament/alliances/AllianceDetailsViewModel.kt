/*
 * Drives an alliance leaderboard screen by loading team points for a competition and sub-season
 * and publishing them through LiveData: the table, the user's own team row, the alliance filter
 * list, the sub-season menu and a progress state. Construction starts two coroutines, one for the
 * leaderboard and one for the sub-season list. Choosing a sub-season changes _subSeasonId and
 * reloads the leaderboard. Choosing an alliance either reloads (position 0) or filters the cached
 * leaderboard in memory, which needs a completed load first. The Factory interface and
 * provideFactory pass the four runtime arguments through Dagger assisted injection.
 */
package by.valrerex.presentation.ui.tournament.alliances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsFilterUseCase
import by.valrerex.domain.usecases.tournaments.alliances.GetFractionsTeamsPointsUseCase
import by.valrerex.presentation.common.views.TopExpandableListView
import by.valrerex.presentation.common.views.scrollable_table.AlliancesScrollableItemModel
import by.valrerex.presentation.common.views.scrollable_table.BaseScrollableItemModel
import by.valrerex.presentation.viewstate.tournament.alliances.AllianceFilterMapper
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesFilterViewStateMapper
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesLeaderboardViewState
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesLegendViewStateMapper
import by.valrerex.presentation.viewstate.tournament.alliances.AlliancesTeamsPointsColumnMapper
import by.valrerex.presentation.viewstate.tournament.alliances.BaseAllianceViewState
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

class AllianceDetailsViewModel @AssistedInject constructor(
    @Assisted("competitionId") private val competitionId: Long,
    @Assisted("subSeasonId") private val subSeasonId: Long,
    @Assisted("isShowTeam") private val isShowTeam: Boolean,
    @Assisted("selectedAlliance") private val selectedAlliance: String,
    private val getAlliancesTeamsPointsUseCase: GetFractionsTeamsPointsUseCase,
    private val getAlliancesFilterUseCase: GetFractionsFilterUseCase,
    private val getProfileUseCase: GetProfileFlowUseCase,
    private val legendViewStateMapper: AlliancesLegendViewStateMapper,
    private val filterViewStateMapper: AlliancesFilterViewStateMapper,
    private val mapper: AlliancesTeamsPointsColumnMapper,
    private val filterMapper : AllianceFilterMapper,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    private val _teamsLiveData = MutableLiveData<AlliancesLeaderboardViewState>()
    val teamsLiveData: LiveData<AlliancesLeaderboardViewState> = _teamsLiveData

    private val _myTeamLiveData = MutableLiveData<BaseScrollableItemModel>()
    val myTeamLiveData: LiveData<BaseScrollableItemModel> = _myTeamLiveData

    /**
     * Holds the alliance names in order of first appearance on the leaderboard, plus the selected
     * index. Index 0 means all alliances, and index n means first[n - 1].
     */
    private val _filtersLiveData = MutableLiveData<Pair<List<String>, Int>>()
    val filtersLiveData: LiveData<Pair<List<String>, Int>> = _filtersLiveData

    private val _subSeasonFilterLiveData by lazy { MutableLiveData<List<TopExpandableListView.MenuViewState>>() }
    val subSeasonFilterLiveData: LiveData<List<TopExpandableListView.MenuViewState>>
        get() = _subSeasonFilterLiveData

    private val _selectedSubSeasonLiveData by lazy { MutableLiveData<BaseAllianceViewState.Filer>() }
    val selectedSubSeasonLiveData: LiveData<BaseAllianceViewState.Filer>
        get() = _selectedSubSeasonLiveData


    private val _progressLiveData by lazy { MutableLiveData<Result<Unit>>() }
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    /**
     * Starts as the constructor argument and is replaced by setSubSeasonFilter. Every later
     * loadData call reads it, so refresh keeps the chosen sub-season.
     */
    private var _subSeasonId: Long = subSeasonId
    /**
     * Filled by loadSubSeasonFilter in the mapper's order. setSubSeasonFilter indexes it by menu
     * position, so that order must match the menu.
     */
    private val subSeasonFilter: MutableList<BaseAllianceViewState.Filer> = mutableListOf()

    /**
     * The full, unfiltered rows from the last load, which filterAlliance filters without calling
     * the use case again.
     */
    private var leaderBoard: List<AlliancesScrollableItemModel> = emptyList()

    /**
     * Set to -1 when the profile has no team. No row's id is then expected to match, so the
     * own-team row is not posted.
     */
    private var _myTeamId: Long = -1L

    private var _selectedAlliance: String = ""

    /**
     * Stays -1 until filterAlliance runs, so the last argument to mapLeaderboard is true only
     * after an explicit choice of position 0.
     */
    private var _selectedIndex: Int = -1

    private var loadJob: Job? = null

    init {
        _selectedAlliance = selectedAlliance
        loadData(competitionId, isShowTeam)
        loadSubSeasonFilter(competitionId)
    }

    private fun loadData(competitionId: Long, isShowTeam: Boolean) {
        // Cancels the previous load so an older response cannot post over a newer one when the
        // sub-season is switched quickly.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                _progressLiveData.postValue(Result.Loading)

                val response = getAlliancesTeamsPointsUseCase(competitionId, _subSeasonId)
                val user = getProfileUseCase().first()
                _myTeamId = user.team?.id?.toLong() ?: -1L

                leaderBoard = mapper.mapLeaderboard(
                    response.leaderboard,
                    isShowTeam,
                    response.legend.columns,
                    _selectedIndex == 0
                )

                // distinctBy keeps the first row for each alliance, so the filter order follows
                // leaderboard order.
                val filters = response.leaderboard.distinctBy { it.fraction.name }.map {
                    it.fraction.name
                }
                // Index 0 stands for "all alliances", so alliance positions are shifted by one
                val index = filters.indexOf(_selectedAlliance) + 1

                _filtersLiveData.postValue(Pair(filters, index))

                // Example: with filters ["A", "B"] and _selectedAlliance "B", index is 2 and only
                // B's rows are shown. An unknown name gives indexOf -1, so index is 0 and the
                // whole board is shown.
                val data = if (index == 0) {
                    leaderBoard
                } else {
                    // Renumbers the filtered rows from 1 so positions are ranks within the
                    // alliance, not the overall board.
                    leaderBoard.filter { it.subName == _selectedAlliance }.mapIndexed { i, item ->
                        item.copy(listPosition = i + 1, isShowTeam = isShowTeam)
                    }
                }

                // Posts only when the user's team is in the visible rows. Otherwise myTeamLiveData
                // keeps its previous value.
                data.firstOrNull { it.id == _myTeamId }
                    ?.let { _myTeamLiveData.postValue(it) }

                _teamsLiveData.postValue(
                    AlliancesLeaderboardViewState(
                        legendViewStateMapper(response.legend),
                        mapper.getColumns(response.legend.columns),
                        data
                    )
                )
                _progressLiveData.postValue(Result.Success(Unit))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                _progressLiveData.postValue(Result.Error(errorHandler(e)))
            }
        }
    }

    private fun loadSubSeasonFilter(competitionId: Long) {
        viewModelScope.launch {
            try {
                val response = getAlliancesFilterUseCase(competitionId)

                // An empty response posts nothing, so the menu and the selected sub-season stay
                // unset.
                if (response.isNotEmpty()) {
                    _subSeasonFilterLiveData.postValue(
                        filterMapper.mapFilterToMenuViewState(response, _subSeasonId)
                    )

                    subSeasonFilter.clear()
                    subSeasonFilter.addAll(filterViewStateMapper(response))

                    // If no sub-season matches _subSeasonId, first throws. The catch logs it, and
                    // subSeasonFilter above is already filled.
                    val filter = filterViewStateMapper(response).first { it.subSeason.id == _subSeasonId }
                    _selectedSubSeasonLiveData.postValue(filter)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun setSubSeasonFilter(position: Int, isShowTeam: Boolean) {
        // Throws if position is out of range, including before loadSubSeasonFilter has filled the
        // list.
        val filter = subSeasonFilter[position]

        _subSeasonId = filter.subSeason.id

        _selectedSubSeasonLiveData.postValue(filter)
        // Rebuilds the menu from the cached list instead of the mapper, marking only the chosen
        // sub-season as selected.
        _subSeasonFilterLiveData.postValue(
            subSeasonFilter.map {
                TopExpandableListView.MenuViewState(
                    name = it.subSeason.name ?: "",
                    isSelected = it.subSeason.id == filter.subSeason.id
                )
            }
        )

        // The reload reads the new _subSeasonId and keeps the current _selectedAlliance, so the
        // alliance filter is applied again.
        loadData(competitionId, isShowTeam)
    }


    fun filterAlliance(position: Int, selectedAlliance: String) {
        _selectedAlliance = selectedAlliance
        _selectedIndex = position

        // "All alliances" goes back to the use case with isShowTeam forced to true, rather than
        // using the cached rows.
        if (position == 0) {
            loadData(competitionId, true)
        } else {
            // Position 0 is "all", so alliance positions are shifted by one. For example, position
            // 2 reads filters[1]. The value is null if no filters have been posted yet, and then
            // no row matches.
            val filters = _filtersLiveData.value?.first?.get(position - 1)

            val data =
                leaderBoard.filter {
                    it.subName == filters
                }.mapIndexed { i, item ->
                    item.copy(listPosition = i + 1, isShowTeam = false)
                }

            data.firstOrNull { it.id == _myTeamId }?.let {
                _myTeamLiveData.postValue(it)
            }

            // Requires a previous successful load. The legend and columns are reused, and only the
            // rows change.
            val current = _teamsLiveData.value!!

            _teamsLiveData.postValue(
                AlliancesLeaderboardViewState(
                    current.legend,
                    current.leaderboardColumns,
                    data
                )
            )
        }
    }

    fun refresh(isShowTeam: Boolean) {
        loadData(competitionId, isShowTeam)
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider.Factory. It ignores modelClass and
         * casts the result unchecked to T.
         */
        fun provideFactory(
            assistedFactory: Factory,
            competitionId: Long,
            subSeasonId: Long,
            isShowTeam: Boolean,
            selectedAlliance: String
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        competitionId,
                        subSeasonId,
                        isShowTeam,
                        selectedAlliance
                    ) as T
                }
            }
    }

    @AssistedFactory
    interface Factory {

        fun create(
            @Assisted("competitionId") competitionId: Long,
            @Assisted("subSeasonId") subSeasonId: Long,
            @Assisted("isShowTeam") isShowTeam: Boolean,
            @Assisted("selectedAlliance") selectedAlliance: String
        ): AllianceDetailsViewModel
    }
}
