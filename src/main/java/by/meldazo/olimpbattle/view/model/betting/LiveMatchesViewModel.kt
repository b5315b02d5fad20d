/*
 * Shows a paged list of live matches for one selected sport and keeps that choice in step with a
 * sport filter loaded from the repository at construction. Only visible filter items are kept, and
 * the one flagged selected becomes the current sport. Any selection change invalidates the current
 * data source, so the factory builds a new one that reads the updated sport. Search text and
 * refresh also go through the same factory.
 */
package by.meldazo.olimpbattle.view.model.betting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import by.meldazo.olimpbattle.beans.fastbet.CompetitionEventBean
import by.meldazo.olimpbattle.beans.filter.Filter
import by.meldazo.olimpbattle.beans.filter.SportFilterBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.betting.BettingRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.betting.BettingMatchLiveItem
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class LiveMatchesViewModel @Inject constructor(private val repository: BettingRepository) :
    BaseViewModel() {

    /**
     * Written from the io-thread subscription and from the filter mapping, and read by the page
     * loader, so the volatile flag makes the latest write visible across threads.
     */
    @Volatile
    private var selectedSport = null as SportFilterBean?

    private val _filterLiveData = MutableLiveData<List<SportFilterBean>>()

    /**
     * Each page request reads the sport at call time, so a new data source after invalidation
     * picks up the new sport.
     */
    val sourceFactory = SearchDataSource.Factory(
        disposable,
        null
    ) { page: Int, pageSize: Int, query: String? ->
        val sportId = selectedSport?.sport?.id
        return@Factory if (sportId != null){
            repository.getCompetitionEvents(
                sportId,
                null,
                page, pageSize, query
            )
        }
        else {
            // No sport chosen yet: answer with an empty page after a delay
            Single.just(emptyList<CompetitionEventBean>()).delay(60, TimeUnit.SECONDS)
        }
    }

    /**
     * Each loaded page of events is wrapped as live-match items, 30 per page, with no
     * placeholders.
     */
    val eventsList: LiveData<PagedList<BaseListItem>> = LivePagedListBuilder(
        sourceFactory
            .mapByPage<BaseListItem> { it.map { event ->
                    BettingMatchLiveItem(event)
                }
            },
        PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(30)
            .build()
    ).build()

    /**
     * The switchMap moves to the newest data source, so state keeps flowing after an invalidation.
     */
    val networkStateLiveData = sourceFactory.dataSourceLiveData.switchMap { it.networkStateLiveData }

    val refreshStateLiveData = sourceFactory.dataSourceLiveData.switchMap { it.initialStateLiveData }

    /**
     * Each read builds a new mapped LiveData. For a selected item at index 2 of 4, only item 2 is
     * flagged and its sport is loaded.
     */
    val filterLiveData: LiveData<List<SportFilterBean>>
        get() = _filterLiveData.map { list ->
            val selected = selectedSport?.let { list.indexOf(it) } ?: -1
            // Index 0 or -1, meaning not found, falls to the else branch and selects the first
            // item.
            if (selected > 0) {
                list.forEachIndexed { index, item ->
                    item.isSelected = index == selected
                }
                setSelectedSport(list[selected])
            } else {
                setSelectedSport(list.firstOrNull())
                list.firstOrNull()?.isSelected = true
            }
            list
        }


    /**
     * A null sport skips the invalidation, so the current source stays in place.
     */
    private fun setSelectedSport(sportFilter: SportFilterBean?) {
        selectedSport = sportFilter
        sportFilter?.let {
            sourceFactory.dataSourceLiveData.value?.invalidate()
        }
    }

    /**
     * A filter that is not a SportFilterBean makes the cast throw.
     */
    fun updateSelectedFilter(filter: Filter) {
        add(
            repository.updateSelectedSportFilter(filter as SportFilterBean)
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = Timber::e)
        )
    }

    fun refresh() {
        sourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun search(searchText: String) {
        sourceFactory.search(searchText)
    }

    private fun loadFilter() {
        add(
            repository.getSportFilter()
                .map { it.filter { filter ->  filter.isVisible } }
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = Timber::e,
                    onNext = {
                        setSelectedSport(it.firstOrNull { item -> item.isSelected })
                        _filterLiveData.postValue(it)
                    }
                )
        )
    }

    init {
        loadFilter()
    }

}
