/*
 * Pages a tournament's rating rows from the repository and exposes them as a PagedList of list
 * items built by the injected mapper. For each page request it picks the doubles-tennis query or
 * the general rating query by tournament type, posts the whole rating bean to a LiveData and
 * passes on only the rows. Network and initial-load state come from whichever data source the
 * factory currently holds. The tournament stream is observed into its own LiveData and is also
 * handed to the factory as its update source.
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
import by.meldazo.olimpbattle.beans.rating.RatingsDoubleTennisBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.common.result.Result
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class TournamentStatisticsViewModel(
    private val tournamentId: Long,
    private val tournamentType: TournamentType,
    internal val forTeam: Boolean,
    private val matchId: Long?,
    stage: Int?,
    private val mapper: (List<Any>) -> List<BaseListItem>
) : BaseViewModel() {

    internal val _statisticsLiveData = MutableLiveData<RatingsBean>()
    val statisticsLiveData: LiveData<RatingsBean> get() = _statisticsLiveData

    internal val _doubleTennisStatisticsLiveData = MutableLiveData<RatingsDoubleTennisBean>()
    val doubleTennisStatisticsLiveData: LiveData<RatingsDoubleTennisBean> get() = _doubleTennisStatisticsLiveData

    private val _tournamentLiveData by lazy { MutableLiveData<TournamentBean>() }
    val tournamentLiveData: LiveData<TournamentBean> get() = _tournamentLiveData

    var statisticsList: LiveData<PagedList<BaseListItem>>

    /**
     * Seeded from the constructor and read by the request lambda on every page load, not captured
     * once.
     */
    private var selectedStage: Int? = stage

    val networkStateLiveData: LiveData<Result<Unit>>
    val refreshStateLiveData: LiveData<Result<Unit>>

    fun getSelectedStage() = selectedStage

    /**
     * Only asks the repository to reload this tournament; nothing here touches the paged list or
     * the factory directly.
     */
    fun refresh() {
        OldTournamentsRepository.refreshTournamentById(
            tournamentId = tournamentId
        )
    }

    /**
     * pageNumber is passed as the offset; the doubles-tennis query receives no perPage value, only
     * the general query gets it as limit.
     */
    private val sourceFactory = SearchDataSource.Factory<Any>(
        disposables = disposable,
        updateObservable = OldTournamentsRepository.getTournamentById(tournamentId),
        request = { pageNumber: Int, perPage: Int, searchText: String? ->
            if (tournamentType == TournamentType.TENNIS_PAIRS) {
                // selectedStage is read each time a page loads, so a stage set through
                // setSelectedStage applies to the next load. This branch ignores forTeam and
                // matchId.
                OldTournamentsRepository.getTournamentsRatingDoubleTennis(tournamentId, selectedStage, searchText, offset = pageNumber)
                    .map { liveData ->
                        liveData to liveData.all
                    }
                    .map {
                        // Runs on every page load, so the LiveData holds the bean from the most
                        // recently loaded page; postValue can be called from any thread.
                        _doubleTennisStatisticsLiveData.postValue(it.first)
                        it.second
                    }
                    .map {
                        // Copies the rows into a List typed to the factory's element type Any.
                        it.toList() as List<Any>
                    }
            } else {
                OldTournamentsRepository.getTournamentsRating(
                    tournamentId,
                    forTeam = forTeam,
                    eventId = matchId,
                    // the stage filter is only applied when no match is selected
                    stage = if (matchId == null) selectedStage else null,
                    offset = pageNumber,
                    limit = perPage,
                    searchString = searchText
                )
                    .map { liveData ->
                        val list = if (!forTeam) liveData.all else liveData.teams
                        // Team views read teams, others read all, so forTeam decides which list of
                        // the same bean becomes the page.
                        liveData to list
                    }
                    .map {
                        _statisticsLiveData.postValue(it.first)
                        // A missing teams list yields an empty page instead of a null.
                        it.second ?: emptyList()
                    }
                    .map {
                        it.toList() as List<Any>
                    }
            }
        }
    )

    /**
     * Must follow the sourceFactory declaration, since property initializers and init blocks run
     * top to bottom.
     */
    init {
        // mapByPage applies mapper to one page of raw rows at a time; pages hold 30 items and
        // placeholders are off.
        statisticsList = LivePagedListBuilder(
            sourceFactory.mapByPage(mapper),
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(30)
                .build()
        ).build()

        // Errors are only logged; the subscription is handed to add, so it is held with the
        // model's other disposables.
        OldTournamentsRepository.getTournamentById(tournamentId)
            .subscribeBy(
                onError = { error ->
                    Timber.e(error)
                },
                onNext = {
                    _tournamentLiveData.postValue(it)
                }
            )
            .let { add(it) }

        // switchMap moves to the new data source's LiveData whenever the factory publishes one, so
        // observers see only current state.
        networkStateLiveData = sourceFactory.dataSourceLiveData.switchMap {
            it.networkStateLiveData
        }
        refreshStateLiveData = sourceFactory.dataSourceLiveData.switchMap {
            it.initialStateLiveData
        }
    }

    fun search(searchText: String) {
        sourceFactory.search(searchText)
    }

    /**
     * The stage is stored before refresh, so any page loaded afterwards uses it.
     */
    fun setSelectedStage(stage: Int?) {
        selectedStage = stage
        refresh()
    }

    class Factory(
        private val tournamentId: Long,
        private val tournamentType: TournamentType,
        private val forTeam: Boolean,
        private val eventId: Long?,
        private val stage: Int?,
        private val mapper: (List<Any>) -> List<BaseListItem>
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // eventId becomes matchId; the result is cast to T whatever modelClass was requested.
            return TournamentStatisticsViewModel(
                tournamentId = tournamentId,
                tournamentType = tournamentType,
                forTeam = forTeam,
                matchId = eventId,
                stage = stage,
                mapper = mapper
            ) as T
        }
    }

}
