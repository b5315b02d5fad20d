/*
 * Loads prediction data for a screen and publishes each kind as a Result through LiveData.
 * Head-to-head stats for a tournament stage are fetched in a coroutine and mapped to view states.
 * A single match prediction is fetched together with its tournament by zipping two RxJava Singles.
 * Both flows post Loading first, then Success or Error, and the match flow wraps each result in
 * Event along with the user id.
 */
package by.meldazo.olimpbattle.view.model.predictions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import by.valrerex.domain.usecases.tournaments.h2h.GetH2HStatsUseCase
import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.domain.usecases.prediction.GetPredictionsByTournamentUseCase
import by.meldazo.olimpbattle.mapper.h2h.H2HStatsViewStateMapper
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.presentation.ui.predictions.h2h.H2HPredictionsBaseViewState
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class H2HStatsPredictionsViewModel @Inject constructor(
    private val getH2HStatsUseCase: GetH2HStatsUseCase,
    private val getMatchUseCase: GetPredictionsByTournamentUseCase,
    private val h2hViewStateMapper: H2HStatsViewStateMapper,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    /**
     * Only this class writes here, and observers get the read-only view below.
     */
    private val _h2hPredictionsLiveData =
        MutableLiveData<Result<List<H2HPredictionsBaseViewState>>>()
    val h2hPredictionsLiveData =
        _h2hPredictionsLiveData as LiveData<Result<List<H2HPredictionsBaseViewState>>>

    /**
     * The Long in the pair is the userId passed to loadMatchPredictions, returned with the result.
     */
    private val _matchLiveData = MutableLiveData<Event<Result<Pair<Long, MatchViewState>>>>()
    val matchLiveData = _matchLiveData as LiveData<Event<Result<Pair<Long, MatchViewState>>>>

    fun loadPredictions(tournamentStage: Long) {
        viewModelScope.launch {
            // postValue is used for every update here. If Loading and the result are both posted
            // before the main thread runs, LiveData delivers only the later value.
            _h2hPredictionsLiveData.postValue(Result.Loading)
            try {
                _h2hPredictionsLiveData.postValue(
                    Result.Success(
                        h2hViewStateMapper(
                            getH2HStatsUseCase(
                                tournamentStage
                            )
                        )
                    )
                )
            } catch (e: Exception) {
                // Exceptions go through errorHandler before reaching observers, unlike the match
                // flow, which posts the raw throwable.
                _h2hPredictionsLiveData.postValue(Result.Error(errorHandler(e)))
                Timber.e(e)
            }
        }
    }

    /**
     * zip emits only after both Singles succeed. If either fails, the whole call ends in onError
     * and no partial result is posted.
     */
    fun loadMatchPredictions(tournamentId: Long, eventId: Long, userId: Long) {
        // The subscription is handed to the inherited add.
        add(
            Single.zip(
                getMatchUseCase(tournamentId, eventId, userId),
                OldTournamentsRepository.getTournamentSingleById(tournamentId),
                BiFunction<PredictedMatchBean, TournamentBean, Pair<PredictedMatchBean, TournamentBean>> { match, tournament -> match to tournament })
                .doOnSubscribe {
                    // Loading is posted at subscription time, before either source emits.
                    _matchLiveData.postValue(Event(Result.Loading))
                }
                .subscribeBy(
                    onError = { _matchLiveData.postValue(Event(Result.Error(it))) },
                    onSuccess = { res ->
                        val (match, tournament) = res
                        _matchLiveData.postValue(
                            Event(
                                Result.Success(
                                    userId to MatchViewState(
                                        match,
                                        tournament
                                    )
                                )
                            )
                        )
                    })
        )
    }

    /**
     * Holds the match and its tournament so both arrive as one value.
     */
    data class MatchViewState(
        val match: PredictedMatchBean,
        val tournament: TournamentBean,
    )
}
