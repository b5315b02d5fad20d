/*
 * Loads one tournament and its playoff match list for a screen, publishing loading, success and
 * error states through LiveData. The init chain follows the repository's tournament stream, posts
 * each tournament, then switches to a match request chosen by type, using the stage and team at
 * that moment. A newer tournament emission cancels any pending match request. Search filters the
 * last loaded list locally, and a separate zip loads fan club statistics paired with a tournament.
 */
package by.meldazo.olimpbattle.view.model.tournaments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.fragments.tournaments.playoff.TournamentPlayoffMatchesTopFragment
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import by.meldazo.olimpbattle.repository.tournament.TournamentsStatisticsRepository

import com.ixdezo.common.result.Result
import com.ixdezo.common.utils.Event

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class PlayoffMatchesTopViewModel(
    private val tournamentId: Long,
    private val teamId: Long?,
    private var stage: Int?,
    private val type: TournamentPlayoffMatchesTopFragment.Type
) : BaseViewModel() {
    private val _eventsLiveData = MutableLiveData<Result<List<PredictedMatchBean>>>()
    val eventsLiveData: LiveData<Result<List<PredictedMatchBean>>> get() = _eventsLiveData
    /**
     * Set only on a successful load, so search must not run before the first list arrives or this
     * lateinit read throws.
     */
    private lateinit var eventsList: List<PredictedMatchBean>

    private val _tournamentLiveData by lazy { MutableLiveData<TournamentBean>() }
    val tournamentLiveData: LiveData<TournamentBean> get() = _tournamentLiveData

    private val _fanClubLiveData = MutableLiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>>()
    val fanClubLiveData: LiveData<Event<Result<Pair<FanClubMatchStatisticBean, TournamentBean>>>> get() = _fanClubLiveData

    fun getSelectedStage() = stage

    /**
     * The match request reads stage only when switchMapSingle runs, so the new value takes effect
     * with the tournament emission that follows this refresh.
     */
    fun setSelectedStage(value: Int?) {
        stage = value
        refresh()
    }

    init {
        add(
            OldTournamentsRepository.getTournamentById(tournamentId)
                .doOnNext { _tournamentLiveData.postValue(it) }
                .switchMapSingle {
                    // As an expression without else, this when must cover every Type value. Errors
                    // from either request are posted, then replaced with a Single that never
                    // emits, so the outer stream stays alive and later tournament emissions still
                    // load matches.
                    when (type) {
                        TournamentPlayoffMatchesTopFragment.Type.ALL -> TournamentsStatisticsRepository.getAllTournamentEvents(
                            tournamentId, stage, teamId
                        )
                        TournamentPlayoffMatchesTopFragment.Type.COMPLETED -> TournamentsStatisticsRepository.getCompleteTournamentEvents(
                            tournamentId, stage, teamId
                        )
                    }.doOnSubscribe { _eventsLiveData.postValue(Result.Loading) }
                        .doOnError { _eventsLiveData.postValue(Result.Error(it)) }
                        .onErrorResumeNext(Single.never<List<PredictedMatchBean>>())
                }
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onNext = {
                        eventsList = it
                        _eventsLiveData.postValue(Result.Success(it))
                    },
                    onError = {
                        _eventsLiveData.postValue(Result.Error(it))
                    }
                )
        )
    }

    fun refresh() {
        OldTournamentsRepository.refreshTournamentById(tournamentId)
    }

    fun search(searchText: String) {
        // A match is kept if either club name contains the text, ignoring case. A null clubName2
        // counts as no match, and an empty text keeps every match, since contains("") is true.
        _eventsLiveData.postValue(Result.Success(eventsList.filter {
            it.clubName1.contains(searchText, ignoreCase = true)
                    || it.clubName2?.contains(searchText, ignoreCase = true) ?: false
        }))
    }

    /**
     * A null id is sent to the repository as 0.
     */
    fun loadFunClubStatistic(calendarId: Long?, teamTournamentId: Long?) {
        val calendarSingle =
            OldTournamentsRepository.getFanClubCalendarById(calendarId ?: 0)
        val tournamentSingle =
            OldTournamentsRepository.getTournamentSingleById(teamTournamentId ?: 0)
        // zip emits only when both requests succeed. A failure in either one posts Error and is
        // logged.
        add(Single.zip(
            calendarSingle, tournamentSingle,
            BiFunction<FanClubMatchStatisticBean, TournamentBean, Pair<FanClubMatchStatisticBean, TournamentBean>> { t1, t2 ->
                t1 to t2
            }
        ).doOnSubscribe { _fanClubLiveData.postValue(Event(Result.Loading)) }
            .subscribeBy(
                onSuccess = {
                    _fanClubLiveData.postValue(Event(Result.Success(it)))
                },
                onError = {
                    _fanClubLiveData.postValue(Event(Result.Error(it)))
                    Timber.e(it)
                }
            )
        )
    }

    /**
     * The view model takes constructor arguments, so this factory supplies them. It ignores
     * modelClass and casts the result to T.
     */
    class Factory(
        private val tournamentId: Long,
        private val teamId: Long?,
        private val stage: Int?,
        private val type: TournamentPlayoffMatchesTopFragment.Type
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PlayoffMatchesTopViewModel(
                tournamentId, teamId, stage, type
            ) as T
        }
    }
}
