/*
 * Backs a team's achievement tournaments screen with a paged list whose pages are always requested
 * with the currently selected filter, and also loads single tournaments by id. The init block
 * wires the pieces in order: a filter LiveData, an observer that copies each emitted filter into
 * the filter field, a paging source factory that reads that field, and a LivePagedListBuilder over
 * the mapped factory. setFilter pushes a new filter and then invalidates the current data source,
 * so the next source loads with it. loadTournament reports Loading, Error or Success through
 * progressLiveData and hands the result to loadTournamentLiveData.
 */
package by.meldazo.olimpbattle.presentation.ui.team.achievements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.valrerex.presentation.utils.StageParser
import by.meldazo.olimpbattle.beans.filter.FilterBean
import by.meldazo.olimpbattle.beans.teams.TeamTournamentBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.domain.usecases.teams.GetTeamAchievementTournamentsUseCase
import by.meldazo.olimpbattle.domain.usecases.tournament.GetTournamentByIdUseCase
import by.meldazo.olimpbattle.enumes.filter.AchievementsFilter
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.teams.TeamAchievementsTournamentsItem

import com.ixdezo.common.result.Result

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxkotlin.subscribeBy

class TeamAchievementsTournamentsViewModel @AssistedInject constructor(
    @Assisted private val teamId: Long,
    @Assisted private var filter: AchievementsFilter,
    private val getTournamentByIdUseCase: GetTournamentByIdUseCase,
    private val getTeamAchievementTournamentsUseCase: GetTeamAchievementTournamentsUseCase,
    private val stageParser: StageParser
) : BaseViewModel() {

    private val _filterLiveData by lazy { MutableLiveData<FilterBean>() }
    val filterLiveData: LiveData<FilterBean>
        get() = _filterLiveData

    private val _progressLiveData = MutableLiveData<Result<Unit>>()
    val progressLiveData: LiveData<Result<Unit>>
        get() = _progressLiveData

    private val _loadTournamentLiveData = SingleLiveEvent<TournamentBean>()
    val loadTournamentLiveData: LiveData<TournamentBean>
        get() = _loadTournamentLiveData

    private val sourceFactory: SearchDataSource.Factory<TeamTournamentBean>
    private val tournaments: LiveData<PagedList<BaseListItem>>
    /**
     * switchMap re-subscribes whenever dataSourceLiveData holds a new source, such as after
     * invalidation, so observers keep getting the state of the current source.
     */
    val networkStateLiveData: LiveData<Result<Unit>> by lazy {
        sourceFactory.dataSourceLiveData.switchMap { it.networkStateLiveData }
    }

    val refreshStateLiveData: LiveData<Result<Unit>> by lazy {
        sourceFactory.dataSourceLiveData.switchMap { it.initialStateLiveData }
    }

    init {
        _filterLiveData.value = FilterBean.getDefaultAchievementFilter().apply {
            this.achievementsFilter = this@TeamAchievementsTournamentsViewModel.filter
        }
        // A FilterBean whose achievementsFilter is null falls back to ALL. Because setValue
        // notifies this observer synchronously, setFilter has already updated the field before
        // refresh() creates a new source.
        _filterLiveData.observeForever {
            this.filter = it.achievementsFilter ?: AchievementsFilter.ALL
        }

        // Pages are loaded with the filter currently selected, not the one passed at creation
        sourceFactory = SearchDataSource.Factory(disposable) { page, pageSize, _ ->
            getTeamAchievementTournamentsUseCase(teamId, this.filter, page, pageSize)
        }

        val mapper: (List<TeamTournamentBean>) -> List<BaseListItem> =
            { list -> list.map { TeamAchievementsTournamentsItem(it, stageParser) } }

        val dataSourceFactory = sourceFactory.mapByPage { mapper(it) }
        // Placeholders are off, and 30 items per page is the pageSize the source lambda receives.
        val config = PagedList.Config
            .Builder()
            .setEnablePlaceholders(false)
            .setPageSize(30)
            .build()
        tournaments = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    fun getTournaments(): LiveData<PagedList<BaseListItem>> = tournaments

    fun refresh() {
        // Does nothing if no data source has been created yet, because the value is then null.
        sourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun setFilter(filter: FilterBean) {
        // Must come before refresh(), or the new source would still load with the old filter.
        _filterLiveData.value = filter
        refresh()
    }

    fun skipError() {
        // Replaces a reported Error with Success so the screen can leave its error state without
        // loading anything.
        _progressLiveData.postValue(Result.Success(Unit))
    }

    fun loadTournament(tournamentId: Long?) {
        // Null, zero and negative ids are ignored, and no progress state is posted for them.
        if (tournamentId != null && tournamentId > 0L) {
            // Progress goes to Loading on subscribe and ends as Error or Success. postValue is
            // used, so these callbacks may run off the main thread.
            add(getTournamentByIdUseCase(tournamentId)
                .doOnSubscribe { _progressLiveData.postValue(Result.Loading) }
                .subscribeBy(
                    onError = { _progressLiveData.postValue(Result.Error(it)) },
                    onSuccess = {
                        _loadTournamentLiveData.postValue(it)
                        _progressLiveData.postValue(Result.Success(Unit))
                    }
                ))
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            teamId: Long,
            filter: AchievementsFilter,
        ): TeamAchievementsTournamentsViewModel
    }

    companion object {
        /**
         * Lets ViewModelProvider build this ViewModel with the runtime teamId and filter.
         * modelClass is ignored, and the result is cast unchecked to T.
         */
        fun providesFactory(
            assistedFactory: Factory,
            teamId: Long,
            filter: AchievementsFilter,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        teamId = teamId,
                        filter = filter,
                    ) as T
                }
            }
        }
    }
}
