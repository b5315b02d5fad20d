/*
 * Shows playoff predictions for one tournament and stage, plus a fan club's match statistics on
 * request. The init chain listens to the tournament stream and posts each tournament it receives.
 * For each one it loads predictions, using the completed or the full set depending on isCompleted,
 * and posts Loading, then Success or Error, into predictionsLiveData. Setting selectedStage calls
 * refresh(), which asks the repository to refresh the tournament. search() filters the last loaded
 * list locally, while loadFunClubStatistic() runs its own one-shot request.
 */
package by.meldazo.olimpbattle.view.model.tournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.repository.tournament.TournamentsStatisticsRepository

import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class PlayoffPredictionsViewModel(
    private val userId: Long?,
    private val tournamentId: Long,
    private val isCompleted: Boolean,
    stage: Int,
) : BaseViewModel() {
    private val _tournamentLiveData by lazy { MutableLiveData<TournamentBean>() }

    // Changing the stage triggers a reload of the tournament and its predictions.
    var selectedStage: Int? = stage
        set(value) {
            field = value
            refresh()
        }

    /**
     * Assigned only when a predictions load succeeds; calling search() before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var predictionsList: List<PredictedMatchBean>

    private val _predictionsLiveData = MutableLiveData<Result<List<PredictedMatchBean>>>()
    val predictionsLiveData: LiveData<Result<List<PredictedMatchBean>>> = _predictionsLiveData

    init {
        add(
            OldTournamentsRepository.getTournamentById(tournamentId)
                .doOnNext(_tournamentLiveData::postValue)
                .switchMapSingle {
                    // selectedStage is read on each tournament emission, so the stage set most
                    // recently is the one requested.
                    val predictionsSingle = if (isCompleted)
                        TournamentsStatisticsRepository.getCompletedPredictions(
                            tournamentId,
                            userId,
                            selectedStage
                        )
                    else
                        TournamentsStatisticsRepository.getAllPredictions(
                            tournamentId,
                            userId,
                            selectedStage
                        )
                    // A predictions error is posted and then swapped for Single.never, so the
                    // outer tournament stream stays subscribed and a later tournament emission can
                    // still trigger a new load. switchMapSingle drops a still-pending load when a
                    // newer tournament arrives.
                    predictionsSingle.doOnSubscribe { _predictionsLiveData.postValue(Result.Loading) }
                        .doOnError { _predictionsLiveData.postValue(Result.Error(it)) }
                        .onErrorResumeNext(Single.never<List<PredictedMatchBean>>())
                }
                .subscribeBy(
                    onError = { throwable: Throwable -> _predictionsLiveData.postValue(Result.Error(throwable)) },
                    onNext = {
                        predictionsList = it
                        _predictionsLiveData.postValue(Result.Success(it))
                    }
                )
        )
    }

    val tournamentLiveData: LiveData<TournamentBean>
        get() = _tournamentLiveData

    fun refresh() {
        OldTournamentsRepository.refreshTournamentById(tournamentId)
    }

    fun search(searchText: String) {
        val data =
            predictionsList.filter {
                // Matching ignores case and checks either club name, so "SPAR" matches "Spartak".
                // A null clubName2 counts as no match.
                it.clubName1.contains(searchText, true) || it.clubName2?.contains(
                    searchText,
                    true
                ) == true
            }
        // Only the shown list changes and predictionsList keeps the full set. An empty search text
        // matches every item and restores the whole list.
        _predictionsLiveData.postValue(Result.Success(data))
    }

    private val _fanClubLiveData = MutableLiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>()
    val fanClubLiveData: LiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>
        get() = _fanClubLiveData

    fun loadFunClubStatistic(fanClubCalendarId: Long?, fanClubTournamentId: Long?) {
        val calendarSingle = OldTournamentsRepository.getFanClubCalendarById(fanClubCalendarId ?: 0)
        val tournamentSingle = OldTournamentsRepository.getTournamentSingleById(fanClubTournamentId ?: 0)

        // zip emits the pair only when both requests succeed; if either fails, one Error is posted
        // and logged.
        add(
            Single.zip(calendarSingle, tournamentSingle, { calendar: FanClubMatchStatisticBean, tournament: TournamentBean -> calendar to tournament })
                .doOnSubscribe { _fanClubLiveData.postValue(Event(Result.Loading)) }
                .subscribeBy(
                    onError = {
                        _fanClubLiveData.postValue(Event(Result.Error(it)))
                        Timber.e(it)
                    },
                    onSuccess = { _fanClubLiveData.postValue(Event(Result.Success(it))) }
                )
        )
    }

    class Factory(
        private val userId: Long?,
        private val tournamentId: Long,
        private val isCompleted: Boolean,
        private val stage: Int,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and the cast is unchecked, so this factory only works when asked
         * for PlayoffPredictionsViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PlayoffPredictionsViewModel(
                userId,
                tournamentId,
                isCompleted,
                stage
            ) as T
        }

    }
}
