/*
 * Pages a user's predicted matches, active or completed, optionally limited to one tournament, and
 * loads fan club statistics on request. The source factory builds data sources that call the
 * repository, mapByPage turns each page of beans into list items, and LivePagedListBuilder exposes
 * them as a paged list. Network and initial-load states follow whichever data source is current.
 * Fan club loading runs separately, and its subscription is added to the base model's disposables.
 */
package by.meldazo.olimpbattle.view.model.predictions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class MyPredictionsViewModel(
    private val type: Type,
    private val tournamentId: Long?,
    private val userId: Long,
    private val mapper: (List<PredictedMatchBean>) -> List<BaseListItem>
) : BaseViewModel() {

    val progressLiveData = SingleLiveEvent<Result<Int>>()

    /**
     * The type is fixed at construction: COMPLETED uses the completed-predictions request, and
     * every other type uses the active one.
     */
    private val sourceFactory: SearchDataSource.Factory<PredictedMatchBean> = SearchDataSource.Factory(disposable, request = { page, pageSize, search ->
        if(type == Type.COMPLETED) OldTournamentsRepository.getCompletedPredictions(tournamentId, userId, page, pageSize, search)
        else OldTournamentsRepository.getActivePredictions(tournamentId, userId, page, pageSize, search)
    })

    /**
     * With placeholders off, the list holds only loaded items, requested 30 per page.
     */
    private val config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(30)
        .build()

    var predictionsList: LiveData<PagedList<BaseListItem>> = LivePagedListBuilder(sourceFactory.mapByPage(mapper), config).build()
    /**
     * switchMap re-subscribes to each new data source's state, so observers keep receiving updates
     * after it is invalidated and replaced.
     */
    val networkStateLiveData: LiveData<Result<Unit>> = sourceFactory.dataSourceLiveData.switchMap { it.networkStateLiveData }
    val refreshStateLiveData: LiveData<Result<Unit>> = sourceFactory.dataSourceLiveData.switchMap { it.initialStateLiveData }

    private val _fanClubLiveData = MutableLiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>()
    val fanClubLiveData: LiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>> = _fanClubLiveData

    fun refresh() {
        // Invalidating makes the paged list build a fresh data source from page one; if no source
        // exists yet, nothing happens.
        sourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun loadFunClubStatistic(calendarId: Long?, teamTournamentId: Long?) {
        // zip emits only when both requests succeed; a failure in either one goes to onError. A
        // null id is sent as 0.
        Single.zip(
            OldTournamentsRepository.getFanClubCalendarById(calendarId ?: 0L),
            OldTournamentsRepository.getTournamentSingleById(teamTournamentId ?: 0L),
            { calendar, tournament -> calendar to tournament })
            .doOnSubscribe { _fanClubLiveData.postValue(Event(Result.Loading)) }
            .subscribeBy(
                onError = {
                    _fanClubLiveData.postValue(Event(Result.Error(it)))
                    Timber.e(it)
                },
                onSuccess = { response ->
                    _fanClubLiveData.postValue(Event(Result.Success(response)))
                }
            )
            .let { add(it) }
    }

    fun search(searchText: String) {
        sourceFactory.search(searchText)
    }

    class Factory(private val type: Type, private val tournamentId: Long?, private val userId: Long, private val mapper: (List<PredictedMatchBean>) -> List<BaseListItem>) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because a MyPredictionsViewModel is returned whatever modelClass
         * is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MyPredictionsViewModel(type, tournamentId, userId, mapper) as T
    }

    enum class Type {
        ACTIVE, COMPLETED
    }
}
