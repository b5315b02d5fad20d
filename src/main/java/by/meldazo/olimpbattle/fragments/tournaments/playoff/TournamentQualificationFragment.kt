/*
 * Lists a play-off's qualification rating in a paged list fed by the bracketTabViewModel obtained
 * for the parent fragment. The adapter takes pages from ratingList. A second stream gives the
 * player's own qualification state and whether there are rows. The decorator draws that state
 * after each invalidation. Tapping a user row navigates to that user, and other rows do nothing.
 * Pull-to-refresh is turned off on this page.
 */
package by.meldazo.olimpbattle.fragments.tournaments.playoff

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.fragments.tournaments.doubleelimination.bracketTabViewModel
import by.meldazo.olimpbattle.ui.decorator.playoff.QualificationDecorator
import by.meldazo.olimpbattle.ui.items.tournaments.QualificationItem
import by.meldazo.olimpbattle.view.model.tournaments.TournamentPlayoffViewModel
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding

import com.ixdezo.common.result.Result
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.show

/**
 * A play-off's qualification (a page of its standings): the tournament's rating before the first
 * stage, page by page ([QualificationItem]), the places that go on to the play-off marked, the
 * player's own row kept in sight ([QualificationDecorator]). The
 * rating's pages come from the view model its parent keeps for its pages. A player's row opens
 * the player.
 */
class TournamentQualificationFragment : BOFPFragment(R.layout.fragment_recycler) {

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val tournament: TournamentBean
        get() = requireArguments().getParcelable(TOURNAMENT)!!

    private val adapter = BasePaginationAdapter(onItemClickListener = { item, _ ->
        val user = ((item as? QualificationItem)?.qualificationViewState as? TournamentPlayoffViewModel.QualificationViewState.User)?.userBean
        user?.let { legacyNavigate(LegacyRoute.UserFragment(it.id.toInt())) }
    })

    private val decorator = QualificationDecorator()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = requireParentFragment().bracketTabViewModel(tournament)
        binding.recycler.adapter = adapter
        binding.refresh.isEnabled = false
        binding.recycler.addItemDecoration(decorator)
        vm.ratingList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        vm.getQualificationRatingLiveData().observe(viewLifecycleOwner) { (mine, hasRows) ->
            val known = (mine as? TournamentPlayoffViewModel.MyQualificationViewState.User)?.user?.id != 0L
            // The decorator gets the state only when there are rows and the player is known;
            // otherwise it gets null.
            decorator.myQualificationViewState = mine.takeIf { hasRows && known }
            // Changing the decorator's field does not redraw it, so the decorations are
            // invalidated here.
            binding.recycler.invalidateItemDecorations()
        }
        vm.statusLiveData.observe(viewLifecycleOwner) { result ->
            binding.progress.root.show(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception)
        }
    }

    companion object {
        private const val TOURNAMENT = "tournament"

        fun newInstance(tournament: TournamentBean) = TournamentQualificationFragment().apply { arguments = bundleOf(TOURNAMENT to tournament) }
    }
}
