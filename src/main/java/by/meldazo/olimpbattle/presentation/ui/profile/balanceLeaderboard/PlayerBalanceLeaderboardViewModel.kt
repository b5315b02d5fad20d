/*
 * Serves a paged balance leaderboard. A search data source factory loads each page from the
 * repository, passing the page, the search text, the sort order and the current filter. Each page
 * of users becomes list items, 30 per page. Each response is posted as the latest ratings bean,
 * and the first response sets up the filter state. Changing the order or the filter only changes
 * this state and then calls repository.refresh, so the new values go into the next request the
 * factory makes.
 */
package by.meldazo.olimpbattle.presentation.ui.profile.balanceLeaderboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.valrerex.presentation.viewstate.transactions.BalanceLeaderboardFilterListenerViewState
import by.valrerex.presentation.viewstate.transactions.BalanceLeaderboardFilterViewState
import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.data.mapper.transactions.BalanceLeaderboardMapper
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.rating.RatingRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.profile.BalanceLeaderboardItem

import com.ixdezo.common.result.Result
import com.ixdezo.usecases.profile.CheckIsMeUseCase

import kotlinx.coroutines.runBlocking

import javax.inject.Inject

class PlayerBalanceLeaderboardViewModel @Inject constructor(
    private val repository: RatingRepository,
    private val balanceLeaderboardMapper: BalanceLeaderboardMapper,
    private val checkIsMeUseCase: CheckIsMeUseCase
) : BaseViewModel() {

    private val _balanceLeaderboardLiveData by lazy { MutableLiveData<RatingsBean>() }
    val balanceLeaderboardLiveData: LiveData<RatingsBean>
        get() = _balanceLeaderboardLiveData

    private val _orderLiveData by lazy { MutableLiveData<Boolean>() }
    val orderLiveData: LiveData<Boolean> = _orderLiveData

    private val sourceFactory =
        SearchDataSource.Factory<Any>(disposable, repository.updateObservable) { page, size, search ->
            repository.getBalanceLeaderboard(
                page,
                size,
                search,
                orderString,
                filterState?.currentViewState?.valueFrom,
                filterState?.currentViewState?.valueTo,
                filterState?.currentViewState?.filter?.serializedName,
            )
                .map {
                    // Only the first response's filterValue builds the filter state. Later
                    // responses leave it alone, so the user's filter edits are not overwritten by
                    // the server's values.
                    if (filterState == null)
                        filterState = balanceLeaderboardMapper.invoke(it.filterValue)
                    _balanceLeaderboardLiveData.postValue(it)
                    // The factory is typed Any, so the users come back as List<Any> and are cast
                    // back to UserBean in mapByPage below.
                    it.all as List<Any>
                }
        }

    val balanceLeaderboardList: LiveData<PagedList<BaseListItem>> = LivePagedListBuilder(
        sourceFactory
            .mapByPage<BaseListItem> { list ->
                list.map { BalanceLeaderboardItem(it as UserBean) }
            }, PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(30).build()
    ).build()

    /**
     * switchMap follows whichever data source the factory currently holds, so state keeps flowing
     * after a refresh replaces that source.
     */
    val networkStateLiveData = sourceFactory.dataSourceLiveData.switchMap {
        it.networkStateLiveData
    }

    val refreshStateLiveData = sourceFactory.dataSourceLiveData.switchMap {
        it.initialStateLiveData
    }

    fun refresh() {
        repository.refresh()
    }

    fun search(searchText: String) {
        sourceFactory.search(searchText)
    }

    /**
     * Blocks the calling thread until the use case returns, and the Long id is narrowed to Int
     * before the check.
     */
    fun isMe(id: Long): Boolean = runBlocking {
        checkIsMeUseCase.invoke(id.toInt())
    }

    private var isAscendingOrder = false

    /**
     * For example, false (sent as "desc") flips to true, which is posted and then sent as "asc" by
     * the request that follows the refresh.
     */
    fun changeOrder() {
        isAscendingOrder = !isAscendingOrder
        _orderLiveData.postValue(isAscendingOrder)
        refresh()
    }

    val order: Boolean get() = isAscendingOrder

    private var filterState: BalanceLeaderboardFilterViewState? = null

    /**
     * Until the first response has set filterState, this changes nothing but still refreshes. A
     * null filterValue clears the range and the filter.
     */
    fun updateFilter(filterValue: BalanceLeaderboardFilterListenerViewState?) {
        filterState?.currentViewState?.apply {
            valueFrom = filterValue?.valueFrom
            valueTo = filterValue?.valueTo
            filter = filterValue?.filter
        }
        refresh()
    }

    /**
     * Before any response arrives, this returns the mapper's default filter without storing it.
     */
    fun getFilter(): BalanceLeaderboardFilterViewState {
        return filterState ?: balanceLeaderboardMapper.getDefaultFilter()
    }

    private val orderString: String get() = if (isAscendingOrder) "asc" else "desc"
}
