/*
 * Holds a fan club's details and a tournament lookup as Result streams for the screen. init must
 * be called with a club id before refresh loads anything. Each load posts Loading when subscribed,
 * then posts Success, or an Error built by errorHandler. Tournament results go through a
 * SingleLiveEvent, while details use a plain MutableLiveData.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubDetailsBean
import by.meldazo.olimpbattle.domain.usecases.tournament.GetTournamentByIdUseCase
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.fan.statistic.FanStatisticRepository

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.profile.models.Profile
import com.ixdezo.profile.usecases.GetProfileUseCase

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import timber.log.Timber

class FanclubDetailsViewModel @Inject constructor(
    private val repository: FanStatisticRepository,
    private val getTournamentByIdUseCase: GetTournamentByIdUseCase,
    private val errorHandler: ErrorHandler,
    private val getProfileUseCase: GetProfileUseCase) : BaseViewModel() {

    /**
     * Created lazily; postValue lets the Rx callbacks publish from any thread.
     */
    private val _detailsLiveData by lazy { MutableLiveData<Result<FanClubDetailsBean>>() }
    val detailsLiveData: LiveData<Result<FanClubDetailsBean>>
        get() = _detailsLiveData


    private val _tournamentLiveData by lazy { SingleLiveEvent<Result<TournamentBean>>() }
    val tournamentLiveData: LiveData<Result<TournamentBean>>
        get() = _tournamentLiveData

    /**
     * -1 means no club has been set; refresh skips any id that is not positive, for example 0 or
     * -1.
     */
    private var fanClubId: Long = -1L

    /**
     * Stores the id and loads details at once; calling it again with another id reloads for that
     * club.
     */
    fun init(fanClubId: Long) {
        this.fanClubId = fanClubId
        refresh()
    }

    fun loadTournament(tournamentId: Long) {
        // Loading is posted in doOnSubscribe, so observers see it before the use case emits; a
        // failure is both mapped for the UI and logged.
        add(getTournamentByIdUseCase.invoke(tournamentId)
            .doOnSubscribe {
                _tournamentLiveData.postValue(Result.Loading)
            }.subscribeBy(
                onError = {
                    _tournamentLiveData.postValue(Result.Error(errorHandler(it)))
                    Timber.e(it)
                },
                onSuccess = {
                    _tournamentLiveData.postValue(Result.Success(it))
                }
            ))
    }

    fun refresh() {
        if(fanClubId > 0){
            // Each refresh adds a new subscription to disposable, and its results post into the
            // same details stream.
            disposable += repository.getDetails(fanClubId)
                .doOnSubscribe {
                    _detailsLiveData.postValue(Result.Loading)
                }.subscribeBy(
                    onError = {
                        _detailsLiveData.postValue(Result.Error(errorHandler(it)))
                        Timber.e(it)
                    },
                    onSuccess = {
                        _detailsLiveData.postValue(Result.Success(it))
                    }
                )
        }
    }

    /**
     * runBlocking blocks the calling thread until the suspending use case returns the profile.
     */
    fun getProfile(): Profile = runBlocking { getProfileUseCase() }
}
