/*
 * Drives a paged team balance leaderboard. A search data source factory fetches each page from the
 * rating repository using the current sort order and filter bounds, and posts every raw response
 * to a LiveData. The pager then turns the rows into list items. Order toggles and filter edits
 * only change state that the fetch lambda reads, then call refresh on the repository, whose update
 * observable is handed to the factory.
 */
package by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.valrerex.presentation.viewstate.transactions.BalanceLeaderboardFilterListenerViewState
import by.valrerex.presentation.viewstate.transactions.BalanceLeaderboardFilterViewState
import by.meldazo.olimpbattle.beans.rating.TeamRatingBean
import by.meldazo.olimpbattle.beans.rating.TeamRatingsBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.data.mapper.transactions.BalanceLeaderboardMapper
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.mapper.TeamMapper
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.rating.RatingRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.profile.TeamBalanceLeaderboardItem

import com.ixdezo.common.result.Result

import javax.inject.Inject

class TeamBalanceLeaderboardViewModel @Inject constructor(
    private val repository: RatingRepository,
    private val teamMapper: TeamMapper,
    internal val balanceLeaderboardMapper: BalanceLeaderboardMapper

) : BaseViewModel() {

    internal var filterState: BalanceLeaderboardFilterViewState? = null

    private var isAscendingOrder = false

    /**
     * Starts as "desc" because isAscendingOrder is initially false.
     */
    private val orderString: String
        get() = if (isAscendingOrder) "asc" else "desc"

    private val _balanceLeaderboardLiveData by lazy { MutableLiveData<TeamRatingsBean>() }
    val balanceLeaderboardLiveData: LiveData<TeamRatingsBean>
        get() = _balanceLeaderboardLiveData

    private val _orderLiveData by lazy { MutableLiveData<Boolean>() }
    val orderLiveData: LiveData<Boolean> = _orderLiveData

    /**
     * The lambda reads orderString and filterState on every page fetch, not once at construction,
     * so later changes apply to the next load.
     */
    private val sourceFactory = SearchDataSource.Factory<Any>(
        disposable,
        repository.updateObservable,
        { page, pageSize, query ->
            repository.getTeamBalanceLeaderboard(
                page,
                pageSize,
                query,
                orderString,
                filterState?.currentViewState?.valueFrom,
                filterState?.currentViewState?.valueTo,
                filterState?.currentViewState?.filter?.serializedName,
            )
                .map {
                    // The first response provides the initial filter state
                    if (filterState == null) {
                        // Seeded only once, so later responses never overwrite the user's edited
                        // bounds.
                        filterState = balanceLeaderboardMapper(it.filterValue)
                    }
                    _balanceLeaderboardLiveData.postValue(it)
                    // Rows are passed on untyped, and mapByPage below casts each one back to
                    // TeamRatingBean.
                    return@map it.all as List<Any>

                }
        }
    )

    /**
     * Loads pages of 30 rows with placeholders disabled.
     */
    val balanceLeaderboardList: LiveData<PagedList<BaseListItem>> =
        LivePagedListBuilder(
            sourceFactory.mapByPage<BaseListItem> { it.map { team -> TeamBalanceLeaderboardItem(team as TeamRatingBean) } },
            PagedList.Config.Builder().setEnablePlaceholders(false)
                .setPageSize(30).build()
        ).build()

    /**
     * switchMap always follows the newest data source that the factory creates.
     */
    val networkStateLiveData: LiveData<Result<Unit>> = sourceFactory
        .dataSourceLiveData.switchMap { it.networkStateLiveData }

    val refreshStateLiveData: LiveData<Result<Unit>> = sourceFactory.dataSourceLiveData
        .switchMap { it.initialStateLiveData }

    fun refresh() {
        repository.refresh()
    }

    fun search(searchText: String) {
        sourceFactory.search(searchText)
    }

    fun changeOrder() {
        // For example, the first call flips false to true, posts true and makes the next fetch
        // request "asc".
        isAscendingOrder = !isAscendingOrder
        _orderLiveData.postValue(isAscendingOrder)
        refresh()
    }

    fun mapTeam(teamRatingBean: TeamRatingBean): TeamBean {
        return teamMapper.mapToEntity(teamRatingBean)
    }

    fun updateFilter(filterValue: BalanceLeaderboardFilterListenerViewState?) {
        // If no response has seeded filterState yet, the new values are dropped but refresh still
        // runs. A null filterValue clears all three bounds.
        filterState?.currentViewState?.apply {
            valueFrom = filterValue?.valueFrom
            valueTo = filterValue?.valueTo
            filter = filterValue?.filter

        }
        refresh()
    }

    fun getFilter(): BalanceLeaderboardFilterViewState {
        // The default is not stored, so each call builds a new one until the first response seeds
        // filterState.
        return filterState ?: balanceLeaderboardMapper.getDefaultFilter()
    }
}
