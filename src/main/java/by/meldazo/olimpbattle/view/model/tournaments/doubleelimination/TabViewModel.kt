/*
 * Loads a double-elimination tournament's standings and rules once, in the init block, into a
 * single MutableLiveData, and derives everything else from it with LiveData.map. Three tab lists
 * for the winners, losers and grand-final brackets are built from the playoff size, and each picks
 * a preselected tab from the tournament's current bracket, stage and round. The getters below
 * return standings filtered to one stage and optional round, with the rules and the viewer's ids
 * attached. Qualification ratings are paged separately through a SearchDataSource factory, and the
 * tab-change handlers record which page of each bracket is showing.
 */
package by.meldazo.olimpbattle.view.model.tournaments.doubleelimination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import by.meldazo.olimpbattle.beans.rating.RatingDoubleTennisUserBean
import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.teams.TeamBean
import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.DoubleTennisParticipant
import by.meldazo.olimpbattle.beans.tournament.Participant
import by.meldazo.olimpbattle.beans.tournament.TeamParticipant
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.UserParticipant
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.domain.datasource.SearchDataSource
import by.meldazo.olimpbattle.enumes.tournament.TournamentStatus
import by.meldazo.olimpbattle.fragments.tournaments.doubleelimination.GrandFinalTabFragment
import by.meldazo.olimpbattle.fragments.tournaments.doubleelimination.LosersTabFragment
import by.meldazo.olimpbattle.fragments.tournaments.doubleelimination.WinnersTabFragment
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.tournament.TournamentPlayoffRepository
import by.meldazo.olimpbattle.repository.tournament.TournamentPlayoffRepository.StandingsWithRules
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.tournaments.QualificationItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentPlayoffViewModel.MyQualificationViewState
import by.meldazo.olimpbattle.view.model.tournaments.TournamentPlayoffViewModel.QualificationViewState

import com.ixdezo.common.result.Result

import io.reactivex.rxkotlin.subscribeBy

import kotlin.math.log2

/**
 * ratingsToViewState receives a refresh flag, which is true only for the first page, then the
 * page's RatingsBean, the number of users on that page and the total user count.
 */
class TabViewModel constructor(
    private val teamId: Long?,
    private val userId: Long,
    private val tournamentBean: TournamentBean,
    private val tournamentPlayoffRepository: TournamentPlayoffRepository,
    private val ratingsToViewState: (
        refresh: Boolean,
        RatingsBean,
        count: Int,
        total: Int
    ) -> List<QualificationViewState>,
    private val ratingsToMyQualificationViewState: (userRating: RatingsBean) -> MyQualificationViewState
) : BaseViewModel() {

    var selectedStage = 0

    private val _qualificationRatingLiveData = MutableLiveData<Pair<MyQualificationViewState, Boolean>>()
    /**
     * Set only when getStandingsWithRules succeeds, so none of the mapped LiveData below emits
     * anything before that point or after a failed load.
     */
    private val standingsWithRules = MutableLiveData<StandingsWithRules>()
    val statusLiveData = MutableLiveData<Result<Unit>>()
    val selectedStagePosition = MutableLiveData<Int>()
    val winnersTabsLiveData: LiveData<TabsViewState> =
        standingsWithRules.map { (standings, _) ->
            val finalStage = getFinalStage(standings.playoff)
            val tabs = IntRange(0, finalStage).map {
                when (it) {
                    0 -> TabViewState(TabType.QUALIFICATION, null, null)
                    finalStage -> TabViewState(TabType.STAGE, it, null)
                    else -> TabViewState(TabType.STAGE, it, null)
                }
            }
            // Qualification counts as stage 0, so the matching tab index equals the current stage;
            // it is -1 when the last bracket is not WINNERS or when no tab matches.
            val selectedPosition = if (tournamentBean.brackets?.lastOrNull() == Bracket.WINNERS) {
                tabs.indexOfFirst {
                    (if (it.type == TabType.QUALIFICATION) 0 else it.stage) == standings.stage
                }
            } else {
                -1
            }
            TabsViewState(tabs, selectedPosition, standings.playoff)
        }
    val losersTabsLiveData: LiveData<TabsViewState> =
        standingsWithRules.map { (standings, _) ->
            val finalStage = getFinalStage(standings.playoff)
            // Every losers stage from 2 to the final stage has two rounds; a playoff of 16 gives
            // stages 2, 3 and 4, so six tabs. With a final stage below 2 the range is empty and
            // there are no tabs.
            val tabs = IntRange(2, finalStage).flatMap {
                listOf(
                    TabViewState(TabType.STAGE, it, 1),
                    TabViewState(TabType.STAGE, it, 2)
                )
            }
            val selectedPosition = if (tournamentBean.brackets?.lastOrNull() == Bracket.LOSERS) {
                tabs.indexOfFirst {
                    standings.stage == it.stage && standings.round == it.round
                }
            } else {
                -1
            }
            TabsViewState(tabs, selectedPosition, standings.playoff)
        }
    val grandFinalTabsLiveData: LiveData<TabsViewState> =
        standingsWithRules.map { (standings, _) ->
            val isLoserWinner =
                standings.standings.any { it.round == 1 && it.winner != null } && getGrandFinalStage(
                    standings.playoff
                ) == standings.stage && standings.round == 1
            val tabs = if (isLoserWinner) {
                listOf(
                    TabViewState(
                        TabType.STAGE,
                        getGrandFinalStage(standings.playoff),
                        1
                    ),
                    TabViewState(TabType.RESULT, null, null)
                )
            } else {
                listOf(
                    TabViewState(
                        TabType.STAGE,
                        getGrandFinalStage(standings.playoff),
                        1
                    ),
                    TabViewState(
                        TabType.STAGE,
                        getGrandFinalStage(standings.playoff),
                        2
                    ),
                    TabViewState(TabType.RESULT, null, null)
                )
            }
            // This selection reads the stage and round from tournamentBean rather than from the
            // loaded standings; a completed tournament always opens on the RESULT tab.
            val selectedPosition =
                if (tournamentBean.status != TournamentStatus.COMPLETE && tournamentBean.brackets?.lastOrNull() == Bracket.GRAND_FINAL) {
                    tabs.indexOfFirst {
                        tournamentBean.stage == it.stage && tournamentBean.round == it.round
                    }
                } else if (tournamentBean.status == TournamentStatus.COMPLETE) {
                    tabs.indexOfFirst {
                        it.type == TabType.RESULT
                    }
                } else {
                    -1
                }
            // A side effect of the mapping: the map runs only while this LiveData is observed, and
            // it then sets the position to the last tab, which is 1 or 2.
            selectedStagePosition.value = tabs.lastIndex
            TabsViewState(tabs, selectedPosition, standings.playoff)
        }
    val currWinnerTabLiveData = MutableLiveData<WinnersTabFragment.Type>()
    val currLoserTabLiveData = MutableLiveData<LosersTabFragment.Type>()
    val currGrandFinalTabLiveData = MutableLiveData<GrandFinalTabFragment.GrandFinalTypeBaseType>()

    /**
     * Each page asks the repository for qualification ratings at the given offset and limit, and
     * asks for the viewer's own entry only on the first page (offset 0).
     */
    private val sourceFactory = SearchDataSource.Factory(disposable) { offset, itemOnPage, _ ->
        val ratings = tournamentPlayoffRepository.getQualification(
            offset = offset,
            limit = itemOnPage,
            withMe = offset == 0
        )

        ratings.map {
            val (rating, usersOnPage, usersCount) = it
            // Every loaded page posts the viewer's own qualification state, with a flag that is
            // true when that page held any users; postValue is used because it may be called from
            // any thread.
            _qualificationRatingLiveData.postValue(
                ratingsToMyQualificationViewState(rating) to (usersOnPage > 0)
            )
            ratingsToViewState(offset == 0, rating, usersOnPage, usersCount)
        }
    }
    /**
     * Pages hold 30 items with no placeholders, and each view state is wrapped in a
     * QualificationItem for the shared list adapter type.
     */
    val ratingList: LiveData<PagedList<BaseListItem>> = run {
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(30)
            .build()
        LivePagedListBuilder(
            sourceFactory.mapByPage<BaseListItem> { list -> list.map { QualificationItem(it) } },
            config
        ).build()
    }

    /**
     * Loading is set synchronously so observers see it before the request returns; on success the
     * standings are posted before the Success status, and the subscription is handed to add from
     * BaseViewModel.
     */
    init {
        statusLiveData.value = Result.Loading
        selectedStagePosition.value = 0
        add(
            tournamentPlayoffRepository.getStandingsWithRules()
                .subscribeBy(
                    onError = {
                        statusLiveData.postValue(Result.Error(it))
                    },
                    onSuccess = {
                        standingsWithRules.postValue(it)
                        statusLiveData.postValue(Result.Success(Unit))
                    }
                )
        )
    }

    fun getQualificationRatingLiveData(): LiveData<Pair<MyQualificationViewState, Boolean>> =
        _qualificationRatingLiveData

    /**
     * Each call creates a new LiveData; the copy keeps every other field of the standings and
     * replaces only the list with the entries matching both stage and round.
     */
    fun getStandingsByStageAndRound(stage: Int, round: Int) = standingsWithRules.map { (standings, rules) ->
        val complexStandings = standings.standings
            .filter { complexStanding -> complexStanding.stage == stage && complexStanding.round == round }
        StandingsLiveDataModel(
            standings = standings.copy(standings = complexStandings),
            ruleBeans = rules,
            userId = userId,
            teamId = teamId
        )
    }

    /**
     * Same as the stage-and-round filter, with the stage fixed to the final stage computed from
     * the loaded playoff size.
     */
    fun getFinalStandingsByRound(round: Int) = standingsWithRules.map { (standings, rules) ->
        val complexStandings = standings.standings.filter { complexStanding ->
            complexStanding.stage == getFinalStage(standings.playoff)
                    && complexStanding.round == round
        }
        StandingsLiveDataModel(
            standings = standings.copy(standings = complexStandings),
            ruleBeans = rules,
            userId = userId,
            teamId = teamId
        )
    }

    /**
     * The grand-final stage is one past the final stage, so stage 5 for a playoff of 16.
     */
    fun getGrandFinalStandingsByRound(round: Int) = standingsWithRules.map { (standings, rules) ->
        val complexStandings = standings.standings.filter { complexStanding ->
            complexStanding.stage == getGrandFinalStage(standings.playoff)
                    && complexStanding.round == round
        }
        StandingsLiveDataModel(
            standings = standings.copy(standings = complexStandings),
            ruleBeans = rules,
            userId = userId,
            teamId = teamId
        )
    }

    /**
     * Keeps every round of the given stage.
     */
    fun getStandingsByStage(stage: Int) = standingsWithRules.map { (standings, rules) ->
        val complexStandings = standings.standings
            .filter { complexStanding -> complexStanding.stage == stage }
        StandingsLiveDataModel(
            standings = standings.copy(standings = complexStandings),
            ruleBeans = rules,
            userId = userId,
            teamId = teamId
        )
    }

    /**
     * Keeps every round of the final stage.
     */
    fun getFinalStandings() = standingsWithRules.map { (standings, rules) ->
        val complexStandings = standings.standings
            .filter { complexStanding ->
                complexStanding.stage == getFinalStage(standings.playoff)
            }
        StandingsLiveDataModel(
            standings = standings.copy(standings = complexStandings),
            ruleBeans = rules,
            userId = userId,
            teamId = teamId
        )
    }

    /**
     * The result is truncated: a playoff of 16 gives 4 and 12 gives 3. For 0, log2 is negative
     * infinity, which toInt turns into Int.MIN_VALUE.
     */
    fun getFinalStage(playoff: Int) = log2(playoff.toDouble()).toInt()
    fun getGrandFinalStage(playoff: Int) = getFinalStage(playoff) + 1

    /**
     * The when expression must be exhaustive, so these three branches cover every Participant
     * subtype; each one delegates to the overload for that bean type.
     */
    fun isMe(participant: Participant) = when (participant) {
        is UserParticipant -> isMe(participant.userBean)
        is TeamParticipant -> isMe(participant.teamBean)
        is DoubleTennisParticipant -> isMe(participant.user)
    }

    fun isMe(user: UserBean) = userId == user.id

    fun isMe(team: TeamBean) = teamId == team.id

    /**
     * A doubles pair belongs to the viewer if the viewer is either contestant.
     */
    fun isMe(user: RatingDoubleTennisUserBean) =
        userId == user.contestant1Id || userId == user.contestant2Id

    /**
     * Each page-change handler sets its LiveData on the calling thread, so these must be called on
     * the main thread, which is where page-change callbacks run.
     */
    fun onWinnerPageChanged(type: WinnersTabFragment.Type) {
        currWinnerTabLiveData.value = type
    }

    fun onLosersPageChanged(type: LosersTabFragment.Type) {
        currLoserTabLiveData.value = type
    }

    fun onGrandFinalPageChanged(type: GrandFinalTabFragment.GrandFinalTypeBaseType) {
        currGrandFinalTabLiveData.value = type
    }
}
