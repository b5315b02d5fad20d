/*
 * Builds the grand final's pager from the tab states of the bracket view model. A RESULT tab
 * becomes the Result page; any other tab becomes a game page for its round, with round 1 when it
 * has none. Each game page gets a bracket tab of the grand final's stage for the adapter's
 * playoff, together with its round. Each page the adapter creates is stored on its item. Every
 * page shown is reported to the view model.
 */
package by.meldazo.olimpbattle.fragments.tournaments.doubleelimination

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.beans.tournament.BracketTab
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.ui.playoff.BasePlayoffPageAdapter
import by.meldazo.olimpbattle.ui.playoff.BaseType
import by.meldazo.olimpbattle.view.model.tournaments.doubleelimination.TabType
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentGrandFinalTabBinding

import kotlinx.parcelize.Parcelize

/**
 * A double elimination's grand final (a tab of its standings): a page for each of its games
 * ([GrandFinalStageTabFragment]; the second is played only if the losers' winner wins the first)
 * and the result's places ([ResultTabFragment]).
 */
class GrandFinalTabFragment : BOFPFragment(R.layout.fragment_grand_final_tab) {

    /** A page of the grand final: one of its games, or the result. */
    sealed class GrandFinalTypeBaseType : BaseType {
        /**
         * Parcelable, so the page type can be put into a page fragment's argument Bundle.
         */
        @Parcelize
        data class FinalType(val round: Int) : GrandFinalTypeBaseType()

        @Parcelize
        data object Result : GrandFinalTypeBaseType()
    }

    private val binding by viewBinding(FragmentGrandFinalTabBinding::bind)

    /**
     * Read again from the arguments on every access. It throws if the fragment was not made by
     * newInstance.
     */
    private val tournament: TournamentBean
        get() = requireArguments().getParcelable(TOURNAMENT)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, which is where the game pages look for it.
        val vm = bracketTabViewModel(tournament)
        val adapter = object : BasePlayoffPageAdapter<GrandFinalTypeBaseType>(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                val item = items[position]
                // isLastRound is true when the round equals the number of game pages. With two
                // game pages, only round 2 is last; with one, round 1 is.
                return when (val type = item.type) {
                    is GrandFinalTypeBaseType.FinalType -> GrandFinalStageTabFragment.newInstance(
                        type,
                        tournament,
                        isLastRound = items.count { it.type is GrandFinalTypeBaseType.FinalType } == type.round,
                        bracketTab = BracketTab(vm.getGrandFinalStage(playoff), type.round),
                    )
                    // The result page has no arguments and no round; it reads the places from the
                    // standings screen's view model.
                    GrandFinalTypeBaseType.Result -> ResultTabFragment()
                }.also { item.tab = it as? by.meldazo.olimpbattle.ui.playoff.Tab<GrandFinalTypeBaseType> }
            }

            // Game titles carry the round number, for example "game 2" for FinalType(2).
            override fun getPageTitle(position: Int): CharSequence = when (val type = items[position].type) {
                is GrandFinalTypeBaseType.FinalType -> getString(R.string.double_elimination_grand_nth_game_label, type.round)
                GrandFinalTypeBaseType.Result -> getString(com.ixdezo.legacy.strings.R.string.tournament_rules_tab_places)
            }
        }
        // Each new tab state rebuilds the pages. Swipes and the page shown after an update are
        // reported to onGrandFinalPageChanged.
        bindBracketPager(viewLifecycleOwner, vm.grandFinalTabsLiveData, adapter, binding.pager, binding.tabs, { state ->
            state.tabs.map {
                // A tab without a round is treated as round 1.
                if (it.type == TabType.RESULT) GrandFinalTypeBaseType.Result else GrandFinalTypeBaseType.FinalType(it.round ?: 1)
            }
        }) { vm.onGrandFinalPageChanged(it) }
    }

    companion object {
        private const val TOURNAMENT = "tournament"

        /**
         * The only place the TOURNAMENT argument is set.
         */
        fun newInstance(tournament: TournamentBean) = GrandFinalTabFragment().apply { arguments = bundleOf(TOURNAMENT to tournament) }
    }
}
