/*
 * Drives a league tournament's playoff tab. It loads the playoff standings once, maps them with
 * fromNetworkForTeamsLOC and publishes three things: a shared StageState, a network Result and a
 * StageTabsState. Each stage tab then reads its own slice of the shared state through
 * getStageLiveData. init must be called first, because every other method reads the lateinit
 * tournament. The class also decides whether a participant is the current user, and loads fan club
 * statistics and stage details. Those loads post Loading and then Success or Error through
 * single-event LiveData.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import by.valrerex.domain.usecases.tournaments.GetPlayoffDetails
import by.meldazo.olimpbattle.beans.rating.RatingDoubleTennisUserBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.tournament.DoubleTennisParticipant
import by.meldazo.olimpbattle.beans.tournament.LeagueStandingsPlayoffBean
import by.meldazo.olimpbattle.beans.tournament.Participant
import by.meldazo.olimpbattle.beans.tournament.StandingBean
import by.meldazo.olimpbattle.beans.tournament.StandingsBean
import by.meldazo.olimpbattle.beans.tournament.TeamParticipant
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.UserParticipant
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubBean
import by.meldazo.olimpbattle.beans.tournament.fromNetworkForTeamsLOC
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.domain.usecases.tournament.fanclub.GetFanClubByIdUseCase
import by.meldazo.olimpbattle.enumes.tournament.TournamentMode
import by.meldazo.olimpbattle.live.data.SingleLiveEvent
import by.meldazo.olimpbattle.mapper.LocStageDetailsDialogViewStateMapper
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocPlayoffTabViewModel.StageState.StageError
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocPlayoffTabViewModel.StageState.StageSuccess
import by.meldazo.olimpbattle.repository.tournament.league.LeagueRepository

import com.ixdezo.common.errors.ErrorHandler
import com.ixdezo.common.result.Result
import com.ixdezo.profile.usecases.GetProfileUseCase

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

import kotlin.math.log2

class LocPlayoffTabViewModel @Inject constructor(
    private val repository: LeagueRepository,
    private val getFanClubByIdUseCase: GetFanClubByIdUseCase,
    private val getPlayoffStageDetails: GetPlayoffDetails,
    private val locStageDetailsDialogViewStateMapper: LocStageDetailsDialogViewStateMapper,
    private val errorHandler: ErrorHandler,
    private val getProfileUseCase: GetProfileUseCase
) : BaseViewModel() {
    /**
     * Assigned only in init; calling any other method before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tournament: TournamentBean

    /**
     * Holds the standings for every stage, so one network load feeds all stage tabs via
     * getStageLiveData.
     */
    private val _stageLiveData = MutableLiveData<StageState>()
    private val _networkStateLiveData = MutableLiveData<Result<Unit>>()
    /**
     * The load posts Success(Unit) or Error with the throwable, but it never posts Loading.
     */
    val networkStateLiveData: MutableLiveData<Result<Unit>> = _networkStateLiveData
    private val _stageTabsLiveData = MutableLiveData<StageTabsState>()
    val stageTabsLiveData: LiveData<StageTabsState> = _stageTabsLiveData
    private val _fanClubNavigationLiveData = SingleLiveEvent<Result<Pair<Int, FanClubBean>>>()
    val fanClubNavigationLiveData = _fanClubNavigationLiveData
    private val _locStageDetailsLiveData =
        SingleLiveEvent<Result<LocStageDetailsDialogViewState>>()
    val locStageDetailsLiveData: LiveData<Result<LocStageDetailsDialogViewState>> =
        _locStageDetailsLiveData
    /**
     * runBlocking blocks the thread that creates the ViewModel until the profile arrives; the id
     * is compared in every isMe overload.
     */
    val userId = runBlocking {
        getProfileUseCase().user.id.toLong()
    }

    /**
     * Held as a function reference so the repository Single can convert its result in one map
     * step.
     */
    val networkToBeanMapper: (LeagueStandingsPlayoffBean) -> StandingsBean<Participant> =
        ::fromNetworkForTeamsLOC

    // Fan, Big Five and national tournaments are played by fan clubs, the rest by the user's own team.
    fun getTeamId(): Long? =
        if (tournament.mode == TournamentMode.FAN || tournament.mode == TournamentMode.BIG_FIVE || tournament.mode == TournamentMode.NATIONAL) {
            tournament.fanClub?.id
        } else {
            // This blocks the calling thread on the profile on each call, and yields null when the
            // user has no team.
            runBlocking {
                getProfileUseCase().team?.id?.toLong()
            }
        }

    fun init(tournament: TournamentBean) {
        this.tournament = tournament
        handleStandingsWithRulesSubscription()
    }

    /**
     * Each call creates a new derived LiveData, so a tab should keep the instance it gets. For
     * example, standings with stages 1, 1 and 2 and stage = 1 give two entries. StageError passes
     * through unchanged, so every tab shows the error.
     */
    fun getStageLiveData(stage: Int) = _stageLiveData.map {
        when (it) {
            is StageSuccess -> it.copy(standings = it.standings.filter { it.stage == stage })
            StageError -> StageError
        }
    }

    /**
     * The when has no else branch, so it compiles only while these three branches cover every
     * Participant subtype.
     */
    fun isMe(participant: Participant): Boolean =
        when (participant) {
            is UserParticipant -> isMe(participant.userBean)
            is TeamParticipant -> isMe(participant.teamBean)
            is DoubleTennisParticipant -> isMe(participant.user)
        }

    fun isMe(userBean: UserBean): Boolean =
        userId == userBean.id

    /**
     * Uses the same mode split as getTeamId. With a null fanClub in fan modes the comparison is
     * with null, so the result is false.
     */
    fun isMe(teamBean: TeamBean): Boolean =
        if (tournament.mode != TournamentMode.FAN && tournament.mode != TournamentMode.BIG_FIVE && tournament.mode != TournamentMode.NATIONAL) {
            getTeamId() == teamBean.id
        } else {
            tournament.fanClub?.id == teamBean.id
        }

    /**
     * A double tennis pair counts as the user when either contestant id matches.
     */
    fun isMe(user: RatingDoubleTennisUserBean) =
        user.contestant1Id == userId || user.contestant2Id == userId

    /**
     * Re-runs the full load; observers of the stage, network and tab LiveData receive the new
     * values.
     */
    fun refresh() {
        handleStandingsWithRulesSubscription()
    }

    /**
     * On error, only the stage and network states change and the tab state keeps its last value.
     * On success the stage state is posted before the network and tab states. postValue lets the
     * callbacks run on any thread.
     */
    private fun handleStandingsWithRulesSubscription() {
        add(
            repository.getLeagueTournamentPlayoffStandings(tournament.id).map(networkToBeanMapper)
                .subscribeBy(
                    onError = {
                        _stageLiveData.postValue(StageError)
                        _networkStateLiveData.postValue(Result.Error(it))
                        Timber.e(it)
                    },
                    onSuccess = {
                        _stageLiveData.postValue(
                            StageSuccess(
                                standings = it.standings,
                                playoff = it.playoff,
                                place1Win = it.firstWinReward,
                                place2Win = it.secondWinReward,
                                imgCup = it.mainStageImg
                            )
                        )
                        _networkStateLiveData.postValue(Result.Success(Unit))
                        _stageTabsLiveData.postValue(
                            StageTabsState(
                                stage = it.stage,
                                playoff = it.playoff
                            )
                        )
                    }
                )
        )
    }

    /**
     * getStageLiveData handles exactly these two cases, so a new subclass needs a branch there.
     */
    sealed class StageState {
        data class StageSuccess(
            val standings: List<StandingBean<out Participant>>,
            val playoff: Int,
            val place1Win: Int?,
            val place2Win: Int?,
            val imgCup: String?
        ) : StageState()
        object StageError : StageState()
    }

    data class StageTabsState(
        val stage: Int,
        val playoff: Int
    ) {
        /**
         * The stage count is the whole part of log2(playoff). For example, 16 gives 4, and 12
         * gives 3 because 3.58 is truncated. A playoff of 0 gives log2 = -Infinity, which toInt
         * turns into Int.MIN_VALUE.
         */
        val stageCount: Int
            get() = log2(playoff.toDouble()).toInt()
    }

    companion object {
        /**
         * This is passed as the phase argument of getPlayoffStageDetails in openStageDetails.
         */
        private const val PLAYOFF_PHASE = 3
    }

    /**
     * Success pairs the requested page with the loaded fan club, so the observer can navigate
     * straight to that page.
     */
    fun openFanClubStatistics(id: Long, toPage: Int) {
        add(getFanClubByIdUseCase.invoke(id)
            .doOnSubscribe {
                // Loading is posted on subscription, so it arrives before any result.
                _fanClubNavigationLiveData.postValue(Result.Loading)
            }
            .subscribeBy(
                onError = {
                    _fanClubNavigationLiveData.postValue(Result.Error(it))
                },
                onSuccess = {
                    _fanClubNavigationLiveData.postValue(Result.Success(toPage to it))
                }
            )
        )
    }

    /**
     * The details are fetched inside the coroutine, and the mapper combines them with the
     * tournament and the given stage name.
     */
    fun openStageDetails(stage: Int, group: Int, stageName: String) {
        viewModelScope.launch {
            _locStageDetailsLiveData.postValue(Result.Loading)
            try {
                _locStageDetailsLiveData.postValue(
                    Result.Success(
                        locStageDetailsDialogViewStateMapper(
                            tournament,
                            stageName,
                            getPlayoffStageDetails(tournament.id, PLAYOFF_PHASE, stage, group)
                        )
                    )
                )
            } catch (e: Exception) {
                // Any Exception from the fetch or the mapper passes through errorHandler before it
                // is posted, so observers receive its result.
                _locStageDetailsLiveData.postValue(Result.Error(errorHandler(e)))
                Timber.e(e)
            }
        }
    }
}
