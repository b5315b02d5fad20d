/*
 * Draws a one-winner play-off's final, for the stage in its arguments, from the standings of the
 * TournamentPlayoffViewModel obtained for the parent fragment. render picks a single pair. It
 * shows an empty final row, the unplayed pair as a standing, or the winner and runner-up with
 * their rewards, using places and isMe from TournamentPlayoffFinalFragment. Create the fragment
 * with newInstance so the getters find their arguments.
 */
package by.meldazo.olimpbattle.fragments.tournaments.playoff

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.fragments.tournaments.playoff.TournamentPlayoffFinalFragment.Companion.isMe
import by.meldazo.olimpbattle.fragments.tournaments.playoff.TournamentPlayoffFinalFragment.Companion.places
import by.meldazo.olimpbattle.repository.tournament.TournamentPlayoffRepository.StandingsWithRules
import by.meldazo.olimpbattle.ui.items.tournaments.FinalCompleteItem
import by.meldazo.olimpbattle.ui.items.tournaments.StageItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentPlayoffViewModel
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentTournamentPlayoffTennisFinalBinding
import com.ixdezo.common.result.Result

/**
 * The final of a play-off with one winner (a tennis or BOFP competition's, AdapterItemFactory's
 * makeFinal): its one pair, no third-place pair; once played, the winner and the runner-up listed
 * with their rewards below the pedestal.
 */
class TournamentPlayoffOneWinnerFinalFragment : BOFPFragment(R.layout.fragment_tournament_playoff_tennis_final) {

    private val binding by viewBinding(FragmentTournamentPlayoffTennisFinalBinding::bind)

    /**
     * This reads the arguments on every access, and !! throws if the tournament is missing.
     */
    private val tournament: TournamentBean
        get() = requireArguments().getParcelable(TOURNAMENT)!!

    private val adapter = BaseRecyclerAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = TournamentPlayoffViewModel.of(requireParentFragment(), tournament)
        binding.itemsRv.adapter = adapter
        vm.statusLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception)
        }
        vm.getStandingsByStage(requireArguments().getInt(STAGE)).observe(viewLifecycleOwner, ::render)
    }

    private fun render(model: StandingsWithRules) {
        val forTeam = tournament.type == TournamentType.TEAM
        // The final is the pair with the lowest group, a null group counting as 0, and any other
        // pairs are ignored. For example, of groups 2 and null, the null one is picked.
        val final = model.standings.standings.minByOrNull { it.group ?: 0 }
        // By places() order, the first reward goes to the winner and the second to the runner-up.
        // A missing rule leaves the reward null.
        val rewards = model.rules.map { it.win }
        val items = when {
            final == null -> listOf(StageItem.getItemsByFinal(forTeam))
            // An unplayed final is drawn as a plain standing with no coins or highlight colours.
            final.winner == null -> listOf(
                StageItem.getItemsByStanding(null, final, StageItem.LooserState.NOTHING, null, null, null, null, forTeam = forTeam)
            )
            else -> places(listOf(final)).mapIndexed { index, participant ->
                FinalCompleteItem(participant, rewards.getOrNull(index), participant.points, isMe(participant))
            }
        }
        adapter.replaceElementsWithDiffUtil(items)
    }

    companion object {
        private const val TOURNAMENT = "tournament"
        private const val STAGE = "stage"

        fun newInstance(tournament: TournamentBean, stage: Int) = TournamentPlayoffOneWinnerFinalFragment().apply {
            arguments = bundleOf(TOURNAMENT to tournament, STAGE to stage)
        }
    }
}
