/*
 * Builds the losers' bracket pager. It maps each tab state from the bracket view model to a page
 * type: the tab whose stage equals the final stage for that state's playoff becomes Final, and any
 * other tab becomes a StageType. Missing values default to stage 0 and round 1. Each page is a
 * LosersStageTabFragment that gets its type, the tournament and a bracket tab built from its stage
 * and round. The page shown is reported to onLosersPageChanged.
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
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentWinnersTabBinding

import kotlinx.parcelize.Parcelize

/**
 * A double elimination's losers' bracket (a tab of its standings): a page for each stage's two
 * rounds, from the second stage to the final ([LosersStageTabFragment]). Its layout holds the
 * winners' tab's views.
 */
class LosersTabFragment : BOFPFragment(R.layout.fragment_losers_tab) {

    /** A page of the losers' bracket: a stage's round, or the final's. */
    sealed class Type : BaseType {
        /**
         * Parcelable so that the page fragment can take the type in its arguments.
         */
        @Parcelize
        data class Final(val round: Int) : Type()

        @Parcelize
        data class StageType(val stageNum: Int, val round: Int) : Type()
    }

    private val binding by viewBinding(FragmentWinnersTabBinding::bind)

    /**
     * Read from the arguments on every access. It throws if newInstance was not used.
     */
    private val tournament: TournamentBean
        get() = requireArguments().getParcelable(TOURNAMENT)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so every stage page of the bracket shares it.
        val vm = bracketTabViewModel(tournament)
        val adapter = object : BasePlayoffPageAdapter<Type>(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                val item = items[position]
                // A final page carries only its round. Its stage number comes from the view model
                // for the adapter's current playoff, so both kinds of page pass a concrete stage
                // to the stage fragment.
                val bracketTab = when (val type = item.type) {
                    is Type.Final -> BracketTab(vm.getFinalStage(playoff), type.round)
                    is Type.StageType -> BracketTab(type.stageNum, type.round)
                }
                // The created page is stored on its item so the adapter can reach it later.
                return LosersStageTabFragment.newInstance(item.type, tournament, bracketTab).also { item.tab = it }
            }

            // Stage titles use both numbers, for example stage 3, round 2; final titles use only
            // the round.
            override fun getPageTitle(position: Int): CharSequence = when (val type = items[position].type) {
                is Type.Final -> getString(R.string.playoff_double_final, type.round)
                is Type.StageType -> getString(R.string.playoff_double_stage_format, type.stageNum, type.round)
            }
        }
        bindBracketPager(viewLifecycleOwner, vm.losersTabsLiveData, adapter, binding.pager, binding.tabs, { state ->
            val finalStage = vm.getFinalStage(state.playoff)
            state.tabs.map {
                // A tab with no stage maps to StageType(0, …), and a tab with no round maps to
                // round 1.
                if (it.stage == finalStage) Type.Final(it.round ?: 1) else Type.StageType(it.stage ?: 0, it.round ?: 1)
            }
        }) { vm.onLosersPageChanged(it) }
    }

    companion object {
        private const val TOURNAMENT = "tournament"

        /**
         * The only place the TOURNAMENT argument is set.
         */
        fun newInstance(tournament: TournamentBean) = LosersTabFragment().apply { arguments = bundleOf(TOURNAMENT to tournament) }
    }
}
