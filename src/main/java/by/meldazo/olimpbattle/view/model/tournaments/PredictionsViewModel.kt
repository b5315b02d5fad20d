/*
 * Serves a screen with a paged, searchable list of predictions for one tournament and user, plus a
 * one-off load of fan club statistics. A SearchDataSource factory fetches each page from
 * OldTournamentsRepository, and the injected mapper turns each page into list items.
 * LivePagedListBuilder then exposes the pages as LiveData. The network and initial-load states are
 * read through switchMap from whichever data source the factory currently holds. Factory passes
 * the constructor arguments in when the view model is created.
 */
package by.meldazo.olimpbattle.view.model.tournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.ui.items.BaseListItem

import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event

import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class PredictionsViewModel(
    private val userId: Long?,
    private val tournamentId: Long?,
    private val mapper: (List<PredictedMatchBean>) -> List<BaseListItem>
) : BaseViewModel() {

    val progressLiveData = SingleLiveEvent<Result<Int>>()

    private val _fanClubLiveData = MutableLiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>()
    val fanClubLiveData: LiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>
        get() = _fanClubLiveData


    /**
     * The data source supplies page, size and search text; the tournament and user ids stay fixed
     * for the life of this view model, and the requests are tied to the shared disposable
     * container.
     */
    private val sourceFactory = SearchDataSource.Factory(disposables = disposable, request = { page, size, search ->
        OldTournamentsRepository
            .getAllPredictions(tournamentId, userId, page, size, search)
    })
    /**
     * Placeholders are off, so the list only counts items already loaded; pages hold 30 entries
     * each.
     */
    var predictionsList: LiveData<PagedList<BaseListItem>> = LivePagedListBuilder(
        sourceFactory.mapByPage { matches ->
            mapper(matches)
        },
        PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(30).build()
    ).build()

    /**
     * switchMap re-subscribes to the new source's state whenever dataSourceLiveData emits a
     * different data source.
     */
    val networkStateLiveData: LiveData<Result<Unit>> = sourceFactory.dataSourceLiveData.switchMap {
        it.networkStateLiveData
    }

    val refreshStateLiveData: LiveData<Result<Unit>> = sourceFactory.dataSourceLiveData.switchMap {
        it.initialStateLiveData
    }

    // Loads the fan club calendar entry and pairs it with the team tournament
    fun loadFunClubStatistic(calendarId: Long?, teamTournamentId: Long?) {
        // Null ids become 0 before the calls. The tournament request starts only after the
        // calendar request succeeds, and a failure in either one reaches onError. Loading is
        // posted at subscription time.
        add(
            OldTournamentsRepository.getFanClubCalendarById(calendarId ?: 0).flatMap { first ->
                OldTournamentsRepository.getTournamentSingleById(teamTournamentId ?: 0).map {
                    Pair(
                        first,
                        it
                    )
                }
            }.doOnSubscribe { _fanClubLiveData.postValue(Event(Result.Loading)) }.subscribeBy(
                onError = {
                    _fanClubLiveData.postValue(
                        Event(
                            Result.Error(
                                it
                            )
                        )
                    )
                    Timber.e(it)
                },
                onSuccess = {
                    _fanClubLiveData.postValue(Event(Result.Success(it)))
                }
            )
        )

    }

    fun refresh() {
        // Does nothing if no data source has been created yet, because the value is then null.
        sourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun search(searchText: String) {
        sourceFactory.search(searchText)
    }

    class Factory(
        private val userId: Long?,
        private val tournamentId: Long?,
        private val mapper: (List<PredictedMatchBean>) -> List<BaseListItem>
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored; this always builds a PredictionsViewModel from the stored
            // arguments.
            return PredictionsViewModel(userId, tournamentId, mapper) as T
        }
    }
}
