/*
 * Loads a user's prediction for one match of a tournament and, on request, the fan-club calendar
 * statistic paired with the tournament, publishing each as Result states through LiveData.
 * Construction resolves the user id and then starts the prediction request. A successful
 * prediction sets calendarId and may replace tournamentId, and loadFunClubStatistic reads both
 * afterwards. Subscriptions go into the inherited disposable container, which loadFromNetwork
 * clears before each new prediction request.
 */
package by.meldazo.olimpbattle.presentation.ui.predictions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository

import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event
import com.ixdezo.profile.usecases.GetProfileUseCase
import com.ixdezo.usecases.profile.CheckIsMeUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import kotlin.Pair

import kotlinx.coroutines.runBlocking

import timber.log.Timber

class PredictedViewModel @AssistedInject constructor(
        @Assisted("matchId") private val matchId: Long,
        @Assisted("userId") userId: Long,
        @Assisted("tournamentId") private var tournamentId: Long,

        private val checkIsMeUseCase: CheckIsMeUseCase,
        private val getProfileUseCase: GetProfileUseCase,
) : BaseViewModel() {
    /**
     * Zero means no calendar is known yet; loadFromNetwork sets it from the prediction.
     */
    private var calendarId = 0L

    private val _predictionLiveData = MutableLiveData<Result<PredictedMatchBean>>()
    val predictionLiveData: LiveData<Result<PredictedMatchBean>>
        get() = _predictionLiveData
    private val _fanClubLiveData =
            MutableLiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>()
    val fanClubLiveData: LiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>
        get() = _fanClubLiveData

    /**
     * A tournamentId of 0 is ignored, so the constructor's or the loaded value stays.
     */
    fun initEventIds(calendarId: Long, tournamentId: Long) {
        this.calendarId = calendarId
        if (tournamentId != 0L) {
            this.tournamentId = tournamentId
        }
    }

    // Falls back to the current profile's user when no valid user id was passed in
    val userId: Long = if (userId <= 0) runBlocking { getProfileUseCase().user.id.toLong() } else userId

    /**
     * Initializers run in declaration order, and this block follows the resolved userId property,
     * so the request never sees an unresolved id.
     */
    init {
        loadFromNetwork()
    }

    fun refresh() {
        loadFromNetwork()
    }

    /**
     * Blocks the calling thread until the use case answers; the id is narrowed to Int for it.
     */
    fun isMe(id: Long): Boolean = runBlocking { checkIsMeUseCase(id.toInt()) }

    private fun loadFromNetwork() {
        // Clearing drops any pending prediction or fan-club subscription, so a stale response
        // cannot post after a refresh.
        if (disposable.size() > 0) {
            disposable.clear()
        }
        val single = OldTournamentsRepository.getPredictionsByTournament(tournamentId, matchId, userId)
                .doOnSubscribe { _predictionLiveData.postValue(Result.Loading) }
        // On success, a null or 0 tournamentId in the bean keeps the current one, but a null
        // calendarId resets calendarId to 0.
        add(single.subscribeBy(onError = {
            _predictionLiveData.postValue(Result.Error(it))
        }, onSuccess = { bean: PredictedMatchBean ->
            bean.tournamentId?.let { tid ->
                if (tid != 0L) tournamentId = tid
            }
            calendarId = bean.calendarId ?: 0L
            _predictionLiveData.postValue(Result.Success(bean))
        }))
    }

    /**
     * For example, a bean with no calendarId leaves calendarId at 0, so this returns false.
     */
    fun hasCalendarNTournament() = (calendarId != 0L && tournamentId != 0L)


    /**
     * Reads calendarId and tournamentId as they are now. Both requests must succeed for a Success;
     * if either fails, an Error is posted and logged.
     */
    fun loadFunClubStatistic() {
        val calendarSingle = OldTournamentsRepository.getFanClubCalendarById(calendarId)
        val tournamentSingle = OldTournamentsRepository.getTournamentSingleById(tournamentId)

        val combo = Single.zip(calendarSingle, tournamentSingle) { calendar, tournament ->
            calendar to tournament
        }.doOnSubscribe {
            _fanClubLiveData.postValue(Event(Result.Loading))
        }

        add(combo.subscribeBy(
                onError = {
                    _fanClubLiveData.postValue(Event(Result.Error(it)))
                    Timber.e(it)
                },
                onSuccess = {
                    _fanClubLiveData.postValue(Event(Result.Success(it)))
                }
        ))
    }


    companion object {
        fun providesFactory(
                assistedFactory: Factory,
                matchId: Long,
                userId: Long,
                tournamentId: Long,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {

                    // Ignores modelClass and always builds a PredictedViewModel from the three
                    // captured ids.
                    return assistedFactory.create(matchId, userId, tournamentId) as T
                }
            }
        }
    }


    @AssistedFactory
    interface Factory {
        fun create(
                @Assisted("matchId") matchId: Long,
                @Assisted("userId") userId: Long,
                @Assisted("tournamentId") tournamentId: Long,
        ): PredictedViewModel
    }
}
