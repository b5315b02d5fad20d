/*
 * Pages the events of one competition, filtered by a league the user picks. loadFilter fetches the
 * leagues for competitionBean.id and sportId and posts them to _filterLiveData. Mapping that list
 * chooses a league, and setting selectedLeague invalidates the current paging source. The next
 * source then loads events for the new league id and the current search text. Refresh state from
 * each source, plus errors from league loading, ends up in _refreshStateLiveData.
 */
package by.meldazo.olimpbattle.view.model.betting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.meldazo.olimpbattle.beans.fastbet.CompetitionBean
import by.meldazo.olimpbattle.beans.fastbet.CompetitionEventBean
import by.meldazo.olimpbattle.beans.fastbet.LeagueBean
import by.meldazo.olimpbattle.beans.filter.Filter
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.betting.BettingRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.betting.BettingMatchLiveItem

import com.ixdezo.common.result.Result

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import timber.log.Timber

class MatchesCompetitionsViewModel @AssistedInject constructor(
    @Assisted private val competitionBean: CompetitionBean,
    @Assisted private val sportId: Int,
    private val repository: BettingRepository
) : BaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(competitionBean: CompetitionBean, sportId: Int): MatchesCompetitionsViewModel
    }

    companion object {

        fun providesFactory(
            assistedFactory: Factory,
            competitionBean: CompetitionBean, sportId: Int
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked: this view model is returned whatever modelClass is
                    // requested.
                    return assistedFactory.create(competitionBean, sportId) as T
                }
            }
        }
    }

    private val _filterLiveData = MutableLiveData<List<LeagueBean>>()
    val filterLiveData: LiveData<List<LeagueBean>>
        get() = _filterLiveData.map { data ->
            selectedLeague?.let {
                // Relies on LeagueBean equality to find the previously chosen league in the
                // freshly loaded list.
                val indexOf = data.indexOf(it)
                // Index 0 and -1 both fall through to the default branch. For example, if the kept
                // league sits at index 2, entries 0, 1 and 3 are cleared and entry 2 is marked
                // selected.
                if (indexOf > 0) {
                    data.forEachIndexed { index, leagueBean ->
                        leagueBean.isSelected = index == indexOf
                    }
                    // Points the selection at the new list's instance, which also triggers the
                    // setter's invalidation.
                    selectedLeague = data[indexOf]
                    return@map data
                }
            }
            // With no previous choice or an unknown one, the first league is selected. An empty
            // list sets null, and the setter then skips invalidation.
            selectedLeague = data.firstOrNull()
            data.firstOrNull()?.isSelected = true
            data
        }

    private val _refreshStateLiveData = MutableLiveData<Result<Unit>>()
    val refreshStateLiveData: LiveData<Result<Unit>>
        get() = _refreshStateLiveData

    private val sourceFactory: SearchDataSource.Factory<CompetitionEventBean>
    val leagueList: LiveData<PagedList<BaseListItem>>
    val networkStateLiveData: LiveData<Result<Unit>>

    // Changing the league reloads the current data source
    private var selectedLeague: LeagueBean? = null
        set(value) {
            field = value
            if (value != null) {
                // Invalidating makes LivePagedListBuilder ask sourceFactory for a new data source,
                // whose loader reads selectedLeague.
                sourceFactory.dataSourceLiveData.value?.invalidate()
            }
        }

    init {
        sourceFactory =
            SearchDataSource.Factory(disposable, null) { page, pageLimit, search ->
                selectedLeague?.leagueId?.let {
                    repository.getCompetitionsEventsByLeague(
                        sportId,
                        competitionBean.id,
                        it,
                        page,
                        pageLimit,
                        search
                    )
                } ?: Single.just(emptyList<CompetitionEventBean>()).delay(60, TimeUnit.SECONDS)
            }

        // Pages of 30 with no placeholders, so the list only grows as pages arrive.
        val pageListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(30)
            .build()

        leagueList = LivePagedListBuilder(
            sourceFactory.mapByPage<BaseListItem> { event ->
                event.map {
                    // Each loaded CompetitionEventBean page is mapped to list items before
                    // reaching the UI.
                    BettingMatchLiveItem(it)
                }
            },
            pageListConfig
        ).build()

        // Runs after sourceFactory is assigned, because league selection invalidates through it.
        loadFilter()

        // switchMap follows whichever data source is current, so refresh state keeps flowing after
        // each invalidation. This observer has no lifecycle owner.
        sourceFactory.dataSourceLiveData.switchMap { dataSource -> dataSource.initialStateLiveData }
            .observeForever(_refreshStateLiveData::postValue)
        networkStateLiveData =
            sourceFactory.dataSourceLiveData.switchMap { dataSource -> dataSource.networkStateLiveData }
    }

    fun refresh() {
        loadFilter()
    }

    fun updateSelectedFilter(filter: Filter) {
        // A filter that is not a LeagueBean sets null, which clears the selection without
        // reloading.
        selectedLeague = filter as? LeagueBean
    }

    fun search(searchText: String) {
        sourceFactory.search(searchText)
    }

    /**
     * A failure is reported through refreshStateLiveData. A success only posts the leagues;
     * filterLiveData's mapping does the selection.
     */
    private fun loadFilter() {
        add(
            repository.getLeaguesByCountryId(competitionBean.id, sportId)
                .subscribeBy(
                    onError = {
                        _refreshStateLiveData.postValue(Result.Error(it))
                        Timber.e(it)
                    },
                    onSuccess = {
                        _filterLiveData.postValue(it)
                    }
                )
        )
    }
}
