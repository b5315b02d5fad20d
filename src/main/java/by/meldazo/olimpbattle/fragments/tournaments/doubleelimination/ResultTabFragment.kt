package by.meldazo.olimpbattle.fragments.tournaments.doubleelimination

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.ui.items.tournaments.ResultItem
import by.meldazo.olimpbattle.ui.playoff.Tab
import by.meldazo.olimpbattle.view.model.tournaments.doubleelimination.DoubleEliminationViewModel
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding

import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.gone

/**
 * The grand final's result page: places 1 to 4 ([ResultItem]) as the brackets' last games give
 * them ([DoubleEliminationViewModel], kept by the standings screen), or whose game decides each
 * while it is not played. A player's or a team's avatar opens them.
 */
class ResultTabFragment : BOFPFragment(R.layout.fragment_recycler), Tab<GrandFinalTabFragment.GrandFinalTypeBaseType> {

    override val type: GrandFinalTabFragment.GrandFinalTypeBaseType = GrandFinalTabFragment.GrandFinalTypeBaseType.Result
    override val needBracketAfter: Boolean = false
    override val needParticipantSources: Boolean = false

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    private val adapter = BaseRecyclerAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.refresh.isEnabled = false
        binding.progress.root.gone()
        val hostVm = ViewModelProvider(requireParentFragment().requireParentFragment())[DoubleEliminationViewModel::class.java]
        hostVm.placesLiveData.observe(viewLifecycleOwner) { state ->
            adapter.replaceElementsWithDiffUtil(state.items.map { viewState ->
                ResultItem(
                    myId = state.currUserId,
                    teamId = state.currTeamId,
                    viewState = viewState,
                    openUser = { legacyNavigate(LegacyRoute.UserFragment(it.id.toInt())) },
                    openTeam = { team, _ -> legacyNavigate(LegacyRoute.TeamFragment(team.id)) },
                    // the elimination predictions' screen has no source here
                    openEliminationPredictions = { _, _, _, _, _ -> },
                )
            })
        }
    }
}
