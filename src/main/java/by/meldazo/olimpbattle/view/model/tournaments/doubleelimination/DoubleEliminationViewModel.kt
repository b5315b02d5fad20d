/*
 * Builds the four-row results table (places 1 to 4) of a double-elimination bracket and exposes it
 * as LiveData. Callers push a PlaceModel for the grand final through onPlace12Rendered, and for
 * the third- and fourth-place games through onPlace3Rendered and onPlace4Rendered, which also
 * supply the prize rules. Observable.zip waits until each of the three subjects has a value. It
 * then turns each standing into a participant row or a placeholder and adds coins from rules by
 * place index. The map step adds the current user's and team's ids, and placesLiveData subscribes
 * to this chain only while it has active observers.
 */
package by.meldazo.olimpbattle.view.model.tournaments.doubleelimination

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams

import by.valrerex.legacy.presentation.R
import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.BracketTab
import by.meldazo.olimpbattle.beans.tournament.DoubleTennisParticipant
import by.meldazo.olimpbattle.beans.tournament.RuleBean
import by.meldazo.olimpbattle.beans.tournament.TeamParticipant
import by.meldazo.olimpbattle.beans.tournament.UserParticipant
import by.meldazo.olimpbattle.beans.tournament.Winner
import by.meldazo.olimpbattle.presentation.base.BaseViewModel
import by.meldazo.olimpbattle.repository.OldUserRepository
import by.meldazo.olimpbattle.ui.items.tournaments.ResultItemViewState
import by.meldazo.olimpbattle.ui.items.tournaments.StageItem

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject

class DoubleEliminationViewModel : BaseViewModel() {

    /**
     * Only the place 3 and place 4 setters write this, and it is read inside the zip combiner. The
     * combiner needs both of their subjects to have emitted, so the property is always set before
     * it is read. Index i gives the coins for place i+1, and a list too short for an index gives
     * -1.
     */
    private lateinit var rules: List<RuleBean>

    /**
     * Before placesLiveData is observed, each BehaviorSubject keeps only its latest value. Once
     * observed, zip buffers every emission and pairs them by order, so an extra call to one setter
     * yields no new table until the other two subjects emit too.
     */
    private val place12Subj = BehaviorSubject.create<PlaceModel>()
    /**
     * Holds the game whose loser is shown in third place, with a bronze background.
     */
    private val place3Subj = BehaviorSubject.create<PlaceModel>()
    /**
     * Holds the game whose loser is shown in fourth place; that row has no background colour.
     */
    private val place4Subj = BehaviorSubject.create<PlaceModel>()

    // Items are ordered as places 1, 2, 3, 4
    private val placesObservable = Observable.zip(
        place12Subj, place3Subj, place4Subj,
        Function3<PlaceModel, PlaceModel, PlaceModel, List<ResultItemViewState>> { place12Model, place3Model, place4Model ->
            run {
                // If the standing or its winner is null, the let chain yields null and the elvis
                // supplies the GrandFinalWinner/GrandFinalLoser pair. Either Pair becomes two rows
                // through toList(), place 1 first.
                place12Model.stageItem.standing
                    ?.let { standing ->
                        standing.winner
                            ?.let { winner ->
                                val (winnerParticipant, loserParticipant) = when (winner) {
                                    // Example: Winner.SECOND makes participant2 the gold row with
                                    // rules[0] coins and participant1 the silver row with rules[1]
                                    // coins.
                                    Winner.FIRST -> standing.participant1 to standing.participant2
                                    Winner.SECOND -> standing.participant2 to standing.participant1
                                }
                                // The when is used as an expression without else, so it must cover
                                // every participant subtype, and a new subtype has to be added to
                                // each of these branches. Unlike places 3 and 4, these two rows
                                // always use the user placeholder image, even for a
                                // TeamParticipant.
                                ResultItemViewState.Participant(
                                    backgroundColor = R.color.prize_gold,
                                    participant = winnerParticipant,
                                    positionId = when (winnerParticipant) {
                                        is UserParticipant -> winnerParticipant.userBean.position
                                        is TeamParticipant -> winnerParticipant.teamBean.position
                                        is DoubleTennisParticipant -> winnerParticipant.user.position
                                    },
                                    coins = rules.getOrNull(0)?.win ?: -1,
                                    imgResId = R.drawable.ic_placeholder_user,
                                    bracket = place12Model.bracket,
                                    bracketTab = place12Model.bracketTab
                                ) to ResultItemViewState.Participant(
                                    backgroundColor = R.color.prize_silver,
                                    participant = loserParticipant,
                                    positionId = when (loserParticipant) {
                                        is UserParticipant -> loserParticipant.userBean.position
                                        is TeamParticipant -> loserParticipant.teamBean.position
                                        is DoubleTennisParticipant -> loserParticipant.user.position
                                    },
                                    coins = rules.getOrNull(1)?.win ?: -1,
                                    imgResId = R.drawable.ic_placeholder_user,
                                    bracket = place12Model.bracket,
                                    bracketTab = place12Model.bracketTab
                                )
                            }
                    }
                    ?: (ResultItemViewState.GrandFinalWinner(
                        completed = null,
                        backgroundColor = null,
                        coins = rules.getOrNull(0)?.win ?: -1,
                        imgResId = R.drawable.ic_placeholder_user,
                        bracket = null,
                        bracketTab = null
                    ) to ResultItemViewState.GrandFinalLoser(
                        completed = null,
                        backgroundColor = null,
                        coins = rules.getOrNull(1)?.win ?: -1,
                        imgResId = R.drawable.ic_placeholder_user,
                        bracket = null,
                        bracketTab = null
                    ))
            }.toList() + listOf(
                ((place3Model.stageItem.standing
                    ?.winner
                    ?.let { winner ->
                        when (winner) {
                            // This row shows the game's loser, so FIRST yields participant2. If
                            // the standing has no winner, it falls back to a GamePlaceholder for
                            // the loser of the header's game, or of game -1 when it has none.
                            Winner.FIRST -> place3Model.stageItem.standing?.participant2
                            // The participant is re-read through standing?. and the following
                            // ?.let, so a null participant also ends in the GamePlaceholder.
                            Winner.SECOND -> place3Model.stageItem.standing?.participant1
                        }
                    })
                    ?.let { loser ->
                        ResultItemViewState.Participant(
                            backgroundColor = R.color.prize_bronze,
                            participant = loser,
                            positionId = when (loser) {
                                is UserParticipant -> loser.userBean.position
                                is TeamParticipant -> loser.teamBean.position
                                is DoubleTennisParticipant -> loser.user.position
                            },
                            coins = rules.getOrNull(2)?.win ?: -1,
                            imgResId = when (loser) {
                                is TeamParticipant -> R.drawable.ic_placeholder_team
                                else -> R.drawable.ic_placeholder_user
                            },
                            bracket = place3Model.bracket,
                            bracketTab = place3Model.bracketTab
                        )
                    }
                    ?: ResultItemViewState.GamePlaceholder(
                        completed = null,
                        gameParticipant = StageItem.GameParticipant(
                            game = place3Model.stageItem.gameHeader ?: -1,
                            isWinner = false
                        ),
                        gameParticipantTeam = null,
                        coins = rules.getOrNull(2)?.win ?: -1,
                        imgResId = R.drawable.ic_placeholder_user,
                        bracket = null,
                        bracketTab = null
                    )),
                ((place4Model.stageItem.standing
                    ?.winner
                    ?.let { winner ->
                        when (winner) {
                            // Same loser selection as place 3, but coins come from rules[3].
                            // Example: a rules list with three entries gives this row -1 coins.
                            Winner.FIRST -> place4Model.stageItem.standing?.participant2
                            Winner.SECOND -> place4Model.stageItem.standing?.participant1
                        }
                    })
                    ?.let { loser ->
                        ResultItemViewState.Participant(
                            backgroundColor = null,
                            participant = loser,
                            positionId = when (loser) {
                                is UserParticipant -> loser.userBean.position
                                is TeamParticipant -> loser.teamBean.position
                                is DoubleTennisParticipant -> loser.user.position
                            },
                            coins = rules.getOrNull(3)?.win ?: -1,
                            imgResId = when (loser) {
                                is TeamParticipant -> R.drawable.ic_placeholder_team
                                else -> R.drawable.ic_placeholder_user
                            },
                            bracket = place4Model.bracket,
                            bracketTab = place4Model.bracketTab
                        )
                    }
                    ?: ResultItemViewState.GamePlaceholder(
                        completed = null,
                        gameParticipant = StageItem.GameParticipant(
                            game = place4Model.stageItem.gameHeader ?: -1,
                            isWinner = false
                        ),
                        gameParticipantTeam = null,
                        coins = rules.getOrNull(3)?.win ?: -1,
                        imgResId = R.drawable.ic_placeholder_user,
                        bracket = null,
                        bracketTab = null
                    ))
            )
        })
        .map { items ->
            ResultViewState(
                currUserId = OldUserRepository.user?.id,
                currTeamId = OldUserRepository.user?.teamId,
                items = items
            )
        }

    /**
     * LATEST drops older tables if the observer falls behind. LiveData cancels the subscription
     * when it becomes inactive and subscribes again when it becomes active. On resubscription the
     * BehaviorSubjects replay their last values, so the table is rebuilt without new setter calls.
     */
    val placesLiveData: LiveData<ResultViewState> =
        LiveDataReactiveStreams.fromPublisher(placesObservable.toFlowable(BackpressureStrategy.LATEST))

    /**
     * Needs no rules, so it may be called before or after the other two setters. With no
     * schedulers in the chain, the combiner may run synchronously on the caller's thread.
     */
    fun onPlace12Rendered(place: PlaceModel) {
        place12Subj.onNext(place)
    }

    fun onPlace3Rendered(place: PlaceModel, rules: List<RuleBean>) {
        // Assigned before onNext because the emission can run the combiner at once, and that
        // combiner reads rules.
        this.rules = rules
        place3Subj.onNext(place)
    }

    /**
     * Overwrites the rules given to onPlace3Rendered. If the two lists differ, the one passed last
     * supplies the coins for all four rows.
     */
    fun onPlace4Rendered(place: PlaceModel, rules: List<RuleBean>) {
        this.rules = rules
        place4Subj.onNext(place)
    }

    /**
     * bracket and bracketTab are copied only into rows for real participants; placeholder rows get
     * null for both.
     */
    data class PlaceModel(
        val stageItem: StageItem,
        val bracket: Bracket,
        val bracketTab: BracketTab
    )

    /**
     * The ids are read from OldUserRepository on every emission, so they reflect the user at
     * combination time and are null when no user is set.
     */
    data class ResultViewState(
        val currUserId: Long?,
        val currTeamId: Long?,
        val items: List<ResultItemViewState>
    )
}
