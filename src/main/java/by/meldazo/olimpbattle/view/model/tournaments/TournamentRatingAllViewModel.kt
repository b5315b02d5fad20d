/*
 * Backs a paged, searchable rating table for one tournament with a selectable sort column. A
 * SearchDataSource factory asks the repository for each page and passes the currently selected
 * column. The first page also publishes the user's own entry and, once per view model, picks the
 * initial sort column from the server's reply. Changing the column invalidates the current data
 * source so a new one reloads, and mapped pages reach the list through the injected mapper.
 */
package by.meldazo.olimpbattle.view.model.tournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.common.result.Result

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TournamentRatingAllViewModel(
    private val tournament: TournamentBean,
    private val mapper: (List<Any>) -> List<BaseListItem>
) : BaseViewModel() {

    data class FilterValue(
        val selected: RatingsBean.Column?,
        val columns: List<RatingsBean.Column>
    )

    private val _meLiveData = MutableLiveData<UserBean>()
    val meLiveData: LiveData<UserBean> get() = _meLiveData
    private var isFirstRequest = true

    /**
     * Starts with no selection and three fixed columns; after the first response, the server's own
     * column list replaces them.
     */
    private val _filterState = MutableStateFlow(
        FilterValue(
            selected = null,
            columns = listOf(RatingsBean.Column.GOALS, RatingsBean.Column.MATCHES, RatingsBean.Column.POINTS)
        )
    )
    val filterState: StateFlow<FilterValue> get() = _filterState

    private val sourceFactory = SearchDataSource.Factory<Any>(
        disposables = disposable,
        updateObservable = OldTournamentsRepository.getTournamentById(tournament.id),
        request = { offset, limit, search ->
            OldTournamentsRepository.getTournamentsRating(
                tournament.id,
                false,
                null,
                null,
                offset,
                limit,
                search,
                _filterState.value.selected?.apiValue
            )
                .map {
                    // Only the page at offset 0 updates the user's entry and can trigger the
                    // initial column choice; later pages just return rows.
                    if (offset == 0) {
                        _meLiveData.postValue(it.me)
                        // Because of this flag, refreshes and invalidations after the first keep
                        // whatever column the user has since chosen.
                        if (isFirstRequest) {
                            isFirstRequest = false

                            // Initial sort: server default if available, then points, then the first column
                            val defaultColumn = it.defaultSort?.column
                            // For example, if the server returns columns [GOALS, MATCHES] and no
                            // default sort, POINTS is absent, so GOALS is chosen.
                            val column = when {
                                it.columns.contains(defaultColumn) -> defaultColumn
                                it.columns.contains(RatingsBean.Column.POINTS) -> RatingsBean.Column.POINTS
                                else -> it.columns.firstOrNull()
                            }
                            _filterState.value = FilterValue(
                                selected = column,
                                columns = it.columns,
                            )
                            // The first request went out with no column, so its rows already
                            // follow the server default. A reload is needed only when the choice
                            // differs, for example POINTS chosen while the default was null.
                            if (column != null && column != defaultColumn) {
                                refresh()
                            }
                        }
                    }
                    // A missing row list becomes an empty page instead of failing.
                    it.all ?: emptyList()
                }
                .map { ArrayList<Any>(it) }
        }
    )
    var ratingList: LiveData<PagedList<BaseListItem>> = LivePagedListBuilder(
        sourceFactory.mapByPage { mapper.invoke(it) },
        PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(90)
            .build()
    ).build()

    /**
     * switchMap moves to each new data source that invalidation creates, so the state always
     * tracks the latest initial load.
     */
    val refreshStateLiveData: LiveData<Result<Unit>> = sourceFactory.dataSourceLiveData.switchMap {
        it.initialStateLiveData
    }

    fun refresh() {
        // Does nothing if no data source exists yet. Otherwise the replacement source reads the
        // updated filter and search.
        sourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun search(searchText: String) {
        sourceFactory.search(searchText)
    }

    fun setFilterValue(index: Int) {
        val currentState = _filterState.value

        // An out-of-range index is ignored, and reselecting the current column skips the reload.
        val column = currentState.columns.getOrNull(index) ?: return
        if (column != _filterState.value.selected) {
            _filterState.value = FilterValue(
                selected = column,
                columns = currentState.columns
            )
            refresh()
        }
    }

    class Factory(
        private val tournament: TournamentBean,
        private val mapper: (List<Any>) -> List<BaseListItem>
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TournamentRatingAllViewModel(
                tournament,
                mapper
            ) as T
        }

    }
}
