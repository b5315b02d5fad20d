/*
 * Backs a screen for picking more matches to add to a tournament that is being created. Events are
 * paged from NewTournamentRepository through a SearchDataSource factory, and each event is wrapped
 * as a MatchSelectableItem. The user's picks are kept in a local list. Filter and league values
 * come from the repository as LiveData, and the setters write straight back to it.
 * addSelectedMatches hands the picks to the repository and then empties the list.
 */
package by.meldazo.olimpbattle.view.model.tournaments.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.filter.FilterBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.NewTournamentRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.matches.MatchSelectableItem

import com.ixdezo.common.result.Result

import io.reactivex.BackpressureStrategy

class CreateTournamentMatchesAddViewModel : BaseViewModel() {
    /**
     * Subscribes only while observed. LATEST keeps just the newest emission if the observer lags.
     * setLeagueFilter reads the current value of this LiveData by index.
     */
    val leagueFilterLiveData =
        LiveDataReactiveStreams.fromPublisher(
            NewTournamentRepository.leagueFilterValues.toFlowable(
                BackpressureStrategy.LATEST
            )
        )

    val filterLiveData = LiveDataReactiveStreams.fromPublisher(
        NewTournamentRepository.filterSubject.toFlowable(
            BackpressureStrategy.LATEST
        )
    )

    val selectedCountLiveData: LiveData<Int> = MutableLiveData()

    private val selectedMatches = mutableListOf<MatchBean>()

    /**
     * Each page request forwards the page, the page size and the current query to
     * getEventsRequest.
     */
    private val sourceFactory =
        SearchDataSource.Factory(
            disposable,
            NewTournamentRepository.updateObservable,
            { page, pageSize, query ->
                NewTournamentRepository.getEventsRequest(
                    page,
                    pageSize,
                    query
                )
            })

    private val config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(30)
        .build()

    val eventsList = LivePagedListBuilder(
        sourceFactory.mapByPage { items -> mapItems(items) },
        config
    ).build()

    /**
     * Selection is read when a page is mapped, so a match picked earlier shows as marked when its
     * page loads again.
     */
    private fun mapItems(items: List<MatchBean>): List<BaseListItem> = items.map { item ->
        MatchSelectableItem(
            item,
            selectedMatches.contains(item)
        ) { selectMatch(it.event) }
    }

    /**
     * Built lazily on first access. It follows initialStateLiveData of whichever source
     * dataSourceLiveData emitted last.
     */
    val refreshStateLiveData: LiveData<Result<Unit>> by lazy {
        sourceFactory.dataSourceLiveData.switchMap { it.initialStateLiveData }
    }

    fun refresh() {
        NewTournamentRepository.refreshEvents()
    }

    fun search(searchString: String) {
        sourceFactory.search(searchString)
    }

    fun setFilter(filter: FilterBean) {
        NewTournamentRepository.setFilter(filter)
    }

    /**
     * An index out of range, such as 5 in a three-entry list, does nothing. So does a null value
     * or a null second component.
     */
    fun setLeagueFilter(position: Int) {
        leagueFilterLiveData.value?.getOrNull(position)
            ?.second?.let { NewTournamentRepository.setLeagueFilter(it) }
    }

    class Factory :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CreateTournamentMatchesAddViewModel() as T
        }
    }

    fun addSelectedMatches() {
        NewTournamentRepository.addSelectedMatches(selectedMatches)
        // Runs after the hand-off so the next round starts empty. selectedCountLiveData is not
        // republished here.
        selectedMatches.clear()
    }

    /**
     * Adds an absent match and removes a present one, using equality, so tapping the same match
     * twice leaves the count unchanged.
     */
    fun selectMatch(match: MatchBean) {
        if (!selectedMatches.contains(match))
            selectedMatches.add(match)
        else
            selectedMatches.remove(match)
        (selectedCountLiveData as MutableLiveData).value = selectedMatches.size
    }

    fun isSelected(match: MatchBean?) = selectedMatches.contains(match)


}
