/*
 * Holds a tournament and its group-stage standings for one round, and publishes them as LiveData
 * for a tab screen. `init` subscribes to the repository's tournament stream; each emitted
 * tournament is stored and posted, then the standings for `selectedRound` are fetched. `setRound`
 * and `refresh` only ask the repository to refresh the tournament, so standings reload only when
 * that stream emits again. `init` must run first because `tournament` is lateinit. The two `open`
 * methods share one single-event channel for navigation state.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import by.meldazo.olimpbattle.beans.tournament.LeagueStandingsGroupByPairsBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.domain.usecases.tournament.fanclub.GetFanClubByIdUseCase
import by.meldazo.olimpbattle.domain.usecases.tournament.fanclub.GetFanClubCalendarByIdUseCase
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.league.LeagueRepository
import by.meldazo.olimpbattle.view.model.tournaments.league.viewstate.GroupStageTabViewState

import com.ixdezo.common.result.Result
import com.ixdezo.profile.usecases.GetProfileUseCase

import io.reactivex.rxkotlin.subscribeBy

import kotlinx.coroutines.runBlocking

import timber.log.Timber

import javax.inject.Inject

class LocGroupStageTabViewModel @Inject constructor(
    private val repository: LeagueRepository,
    private val getFanClubCalendarByIdUseCase: GetFanClubCalendarByIdUseCase,
    private val getFanClubByIdUseCase: GetFanClubByIdUseCase,
    private val getProfileUseCase: GetProfileUseCase) : BaseViewModel() {

    lateinit var tournament: TournamentBean
    /**
     * Assigned only after a successful standings load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var standingsList: List<LeagueStandingsGroupByPairsBean>

    private val _standingsLiveData = MutableLiveData<Result<List<LeagueStandingsGroupByPairsBean>>>()
    private val _tournamentLiveData = MutableLiveData<TournamentBean>()
    /**
     * Written by both openFanClubPredictionStat and openFanClubStatistics, so observers see
     * Loading, Success or Error from whichever ran last.
     */
    private val _navigationViewStateLiveData = SingleLiveEvent<Result<GroupStageTabViewState>>()
    private val openTeamEvent = SingleLiveEvent<Int>()
    private val loadTeamLiveData = MutableLiveData<Result<Unit>>()

    var isShortInformation: Boolean = true

    fun getStandingsLiveData(): LiveData<Result<List<LeagueStandingsGroupByPairsBean>>> = _standingsLiveData
    fun getTournamentLiveData(): LiveData<TournamentBean> = _tournamentLiveData
    fun getNavigationViewStateLiveData() = _navigationViewStateLiveData
    fun getOpenTeamEvent() = openTeamEvent
    fun getLoadTeamLiveData() = loadTeamLiveData

    var selectedRound: Int = 1

    fun init(tournament: TournamentBean) {
        this.tournament = tournament
        // Starts on the latest group round, so a null maxGroupRound falls back to round 1.
        this.selectedRound = tournament!!.maxGroupRound ?: 1
        repository.getTournament(tournament!!.id)
            .doOnNext {
                this.tournament = it
                _tournamentLiveData.postValue(it!!)
            }
            .flatMapMaybe {
                repository
                    .getLeagueTournamentGroupStageStandingsByPhase(tournament.id, selectedRound)
                    .doOnSubscribe { _standingsLiveData.postValue(Result.Loading) }
                    .doOnError { Timber.e(it)
                        // The inner error is posted here and then swallowed by onErrorComplete, so
                        // a failed standings load leaves the tournament subscription running.
                        _standingsLiveData.postValue(Result.Error(it)) }
                    .toMaybe()
                    .onErrorComplete() }
            .subscribeBy(
            onError = { Timber.e(it)
            _standingsLiveData.postValue(Result.Error(it))},
            onNext = { standingsList ->
                this.standingsList = standingsList
                _standingsLiveData.postValue(Result.Success(standingsList))})
            .let { add(it) }
    }

    fun setRound(round: Int) {
        selectedRound = round
        refresh()
    }

    /**
     * Loads nothing directly; standings follow only if the repository stream emits again.
     */
    fun refresh(){
        repository.refreshTournament(tournament!!.id)
    }

    /**
     * For BIG_FIVE, FAN and NATIONAL modes, the id is compared with the tournament's fan club.
     * Otherwise it is compared with the profile's team id. For example, with a FAN tournament
     * whose fanClub id is 7, isMyGroup(7) returns true.
     */
    fun isMyGroup(id: Long): Boolean {
        return if(tournament.mode == TournamentMode.BIG_FIVE ||
            tournament.mode == TournamentMode.FAN ||
            tournament.mode == TournamentMode.NATIONAL)
            tournament.fanClub?.id == id
        else {
            // Blocks the calling thread until the profile use case returns.
            runBlocking {
                getProfileUseCase().team?.id?.toLong() == id
            }
        }
    }

    fun openTeam(id: Long) {
        // The Long id is narrowed to Int, so values outside the Int range wrap around.
        openTeamEvent.postValue(id.toInt())
    }

    fun openFanClubPredictionStat(calendarId: Long) {
        getFanClubCalendarByIdUseCase.invoke(calendarId)
            .doOnSubscribe { _navigationViewStateLiveData.postValue(Result.Loading) }
            .subscribeBy(
                onError = { _navigationViewStateLiveData.postValue(Result.Error(it)) },
                onSuccess = { _navigationViewStateLiveData.postValue(Result.Success(GroupStageTabViewState.CalendarNavigationViewState(it)))}
            )
            .let { add(it) }
    }

    /**
     * toPage travels with the loaded fan club inside the Pair, so the screen can open that page.
     */
    fun openFanClubStatistics(id: Long, toPage: Int) {
        getFanClubByIdUseCase.invoke(id)
            .doOnSubscribe { _navigationViewStateLiveData.postValue(Result.Loading) }
            .subscribeBy(
                onError = { _navigationViewStateLiveData.postValue(Result.Error(it)) },
                onSuccess = { _navigationViewStateLiveData.postValue(Result.Success(GroupStageTabViewState.FanClubNavigationViewState(Pair(toPage, it)))) }
        )
            .let { add(it) }
    }
}
