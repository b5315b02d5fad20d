/*
 * Shows one stage of the winners' bracket. It observes that stage's standings in the shared
 * bracket view model and keeps only rows without a round. If the tournament has not reached the
 * stage, or no such rows exist, it shows placeholder games sized from the playoff. Otherwise it
 * shows the games with an arrow for the loser and with no coins or colours. The player's game is
 * pinned only while this page is the current winners' page.
 */
package by.meldazo.olimpbattle.fragments.tournaments.doubleelimination

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.BracketTab
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.ui.items.tournaments.StageItem.LooserState
import by.meldazo.olimpbattle.view.model.tournaments.doubleelimination.TabViewModel

/**
 * A stage of the winners' bracket: its games (those of the stage with no round: the losers' and
 * the grand final's games have rounds), a game's loser going on to the losers' bracket; before
 * the stage is reached, its games' places.
 */
class WinnersStageTabFragment : BaseStageTabFragment<WinnersTabFragment.Type>() {

    override val bracket: Bracket = Bracket.WINNERS
    override val type: WinnersTabFragment.Type.StageType
        get() = requireArguments().getParcelable(TYPE)!!
    override val tournament: TournamentBean
        get() = requireArguments().getParcelable(TOURNAMENT)!!
    /**
     * Round 0 marks a winners' stage, whose games have no round.
     */
    override val bracketTab: BracketTab
        get() = BracketTab(type.stageNum, 0)
    override val needBracketAfter: Boolean = true
    override val needParticipantSources: Boolean = false

    /**
     * The parent creates this view model through bracketTabViewModel before it sets the pager
     * adapter that creates this page. The cast throws if the page sits under another parent.
     */
    override fun getTabViewModel(): TabViewModel = ViewModelProvider(parentFragment as WinnersTabFragment)[TabViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stage = type.stageNum
        vm.getStandingsByStage(stage).observe(viewLifecycleOwner) { model ->
            val standings = model.standings
            // Rows with a round belong to the losers' bracket or the grand final, so they are
            // dropped here.
            val games = standings.standings.filter { it.round == null }
            // The decorator receives only the winners' games, so it cannot pin the player's game
            // from another bracket.
            val winnersModel = model.copy(standings = standings.copy(standings = games))
            // Example: with playoff 16 and stage 2, the placeholder holds 16 shr 2 = 4 games, for
            // places 1–2, 3–4, 5–6 and 7–8.
            val items = if (standings.stage < stage || games.isEmpty()) {
                createEmptyItemsByState(standings.playoff, stage, null, false)
            } else {
                createItems(games, LooserState.ARROW, null, null, null, null)
            }
            // Runs for the placeholder page too. With no games there, no standing is found and
            // nothing is pinned.
            setupStageDecorator(winnersModel, LooserState.ARROW, null, null, null, null)
            adapter.replaceElementsWithDiffUtil(items)
        }
        // The comparison uses the data class's equality, so it matches by stage number.
        vm.currWinnerTabLiveData.observe(viewLifecycleOwner) { setIsStageDecoratorActive(it == type) }
    }

    companion object {
        private const val TYPE = "type_tag"
        private const val TOURNAMENT = "tournament_tag"

        fun newInstance(type: WinnersTabFragment.Type.StageType, tournament: TournamentBean) =
            WinnersStageTabFragment().apply { arguments = bundleOf(TYPE to type, TOURNAMENT to tournament) }
    }
}
