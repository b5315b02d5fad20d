/*
 * Shows one stage before a play-off's final, with the stage and tournament coming from
 * newInstance's arguments. Pull-to-refresh asks the view model to refresh, and its status stream
 * clears the spinner, toggles the progress view and reports errors. items() turns the stage's
 * standings into rows. Pairs that exist are drawn with a cross on the loser. An empty stage gets
 * numbered placeholder pairs whose count comes from the play-off's size.
 */
package by.meldazo.olimpbattle.fragments.tournaments.playoff

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.tournament.StandingsBean
import by.meldazo.olimpbattle.beans.tournament.Participant
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.ui.items.tournaments.StageItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentPlayoffViewModel
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import com.ixdezo.common.result.Result
import com.ixdezo.ui.comon.show

/**
 * One stage before the final of a play-off tournament's standings (a page of the standings screen): the stage's
 * pairs with their points and the winner marked; a stage not reached yet shows
 * its pairs' places. The pages share the tournament's standings through the parent's view model.
 */
class TournamentPlayoffStageFragment : BOFPFragment(R.layout.fragment_recycler) {

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val tournament: TournamentBean
        get() = requireArguments().getParcelable(TOURNAMENT)!!

    private val stage: Int
        get() = requireArguments().getInt(STAGE)

    private val adapter = BaseRecyclerAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = TournamentPlayoffViewModel.of(requireParentFragment(), tournament)
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { vm.refresh() }
        vm.statusLiveData.observe(viewLifecycleOwner) { result ->
            binding.refresh.isRefreshing = false
            binding.progress.root.show(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception)
        }
        // These pages use only the standings half of the pair; the rules are ignored.
        vm.getStandingsByStage(stage).observe(viewLifecycleOwner) { (standings, _) ->
            adapter.replaceElementsWithDiffUtil(items(standings))
        }
    }

    private fun items(standings: StandingsBean<Participant>): List<StageItem> {
        val forTeam = tournament.type == TournamentType.TEAM
        if (standings.standings.isEmpty()) {
            // Not reached yet: the places its pairs are played for.
            val pairs = (standings.playoff shr stage).coerceAtLeast(1)
            // Pair i covers places 2i+1 and 2i+2, so pair 0 is places 1–2 and pair 1 is places
            // 3–4.
            return List(pairs) { StageItem.getItemByPair(null, 2 * it + 1 to 2 * it + 2, forTeam = forTeam) }
        }
        // Unlike the finals, stage rows cross out the loser and carry no coins or highlight
        // colours.
        return standings.standings.map { standing ->
            StageItem.getItemsByStanding(
                gameHeader = null,
                standing = standing,
                looserState = StageItem.LooserState.CROSS,
                looserCoins = null,
                looserHighlightColorRes = null,
                winnerCoins = null,
                winnerHighlightColorRes = null,
                forTeam = forTeam,
            )
        }
    }

    companion object {
        private const val TOURNAMENT = "tournament"
        private const val STAGE = "stage"

        fun newInstance(tournament: TournamentBean, stage: Int) = TournamentPlayoffStageFragment().apply {
            arguments = bundleOf(TOURNAMENT to tournament, STAGE to stage)
        }
    }
}
