/*
 * Backs a team's player leaderboard tab for one team and one date type, both supplied through the
 * assisted factory. A paged list of users is loaded through a searchable data-source factory whose
 * loader calls the leaderboard use case with the current date offset. Each successful load also
 * publishes the current user's own entry. Refresh, search and date-offset changes all act on that
 * factory or its current data source.
 */
package by.meldazo.olimpbattle.presentation.ui.team.players

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.domain.entity.DateType
import by.meldazo.olimpbattle.domain.entity.User
import by.meldazo.olimpbattle.domain.events.teams.TeamsBus
import by.meldazo.olimpbattle.domain.usecases.teams.GetTeamLeaderboardUseCase
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.presentation.ui.team.players.items.TeamLeaderboardItem
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.common.result.Result

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TeamPlayersTabViewModel @AssistedInject constructor(
    @Assisted private val teamId: Long,
    @Assisted private val dateType: DateType,
    private val getTeamLeaderboardUseCase: GetTeamLeaderboardUseCase,
    private val bus: TeamsBus
) : BaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(teamId: Long, dateType: DateType): TeamPlayersTabViewModel
    }

    companion object {
        fun providesFactory(
            assistedFactory: Factory,
            teamId: Long,
            dateType: DateType
        ): ViewModelProvider.Factory {
            // This factory ignores modelClass and always builds this view model, so the unchecked
            // cast holds only when this class is requested.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(teamId, dateType) as T
                }
            }
        }
    }

    val progressLiveData: SingleLiveEvent<Result<Int>> = SingleLiveEvent()

    private val _ratingLiveData = MutableLiveData<User>()

    /**
     * The loader lambda reads this field on every page load, so a change affects only loads that
     * start after it.
     */
    private var dateOffset = 0
    private val _dateOffsetLiveData: MutableLiveData<Int> =
        MutableLiveData<Int>().also { it.value = dateOffset }

    /**
     * Page, limit and query come from the data source, and the bus stream for this team is handed
     * to the factory. postValue lets the user entry be published from a non-main thread.
     */
    private val sourceFactory = SearchDataSource.Factory<User>(
        disposable,
        bus.listen(teamId)
    ) { page, limit, query ->
        getTeamLeaderboardUseCase(
            teamId,
            dateType,
            dateOffset,
            page,
            limit,
            query
        )
            .doOnSuccess { _ratingLiveData.postValue(it.user) }
            .map { it.users }
    }

    /**
     * Pages hold 30 users with no placeholders for unloaded rows.
     */
    private val config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(30)
        .build()

    private val mapper: (List<User>) -> List<BaseListItem> = { list ->
        list.map { item -> TeamLeaderboardItem(item) }
    }

    val ratingList: LiveData<PagedList<BaseListItem>> = LivePagedListBuilder(
        sourceFactory.mapByPage(mapper),
        config
    ).build()

    /**
     * switchMap follows whichever data source is current, so after an invalidation observers see
     * the new source's states.
     */
    val networkStateLiveData = sourceFactory.dataSourceLiveData.switchMap {
        it.networkStateLiveData
    }
    val refreshStateLiveData = sourceFactory.dataSourceLiveData.switchMap {
        it.initialStateLiveData
    }

    val ratingLiveData: LiveData<User> = _ratingLiveData

    fun refresh() {
        bus.sendEvent(teamId)
    }

    val dateOffsetLiveData: LiveData<Int> = _dateOffsetLiveData

    fun search(searchText: String) {
        sourceFactory.search(searchText)
    }

    /**
     * With no user entry loaded yet, the value is null, so isMe(null) returns true and any
     * non-null id returns false.
     */
    fun isMe(id: Long?): Boolean {
        return ratingLiveData.value?.id == id
    }

    fun setDateOffset(offset: Int) {
        // The offset is stored before invalidating, so the replacement source loads with the new
        // value.
        this.dateOffset = offset
        sourceFactory.dataSourceLiveData.value?.invalidate()
        _dateOffsetLiveData.value = offset
    }
}
