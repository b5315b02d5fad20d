/*
 * Builds the winners' bracket pager. Each tab state from the bracket view model becomes a
 * Qualification page or a stage page, and a stage defaults to 1 when missing. Qualification opens
 * the tournament's qualification screen; each stage opens a WinnersStageTabFragment. Stage titles
 * name the final, or give the stage as the playoff fraction. The page shown is reported to
 * onWinnerPageChanged.
 */
package by.meldazo.olimpbattle.fragments.tournaments.doubleelimination

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.fragments.tournaments.BOFPFragment
import by.meldazo.olimpbattle.fragments.tournaments.playoff.TournamentQualificationFragment
import by.meldazo.olimpbattle.ui.playoff.BasePlayoffPageAdapter
import by.meldazo.olimpbattle.ui.playoff.BaseType
import by.meldazo.olimpbattle.view.model.tournaments.doubleelimination.TabType
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentWinnersTabBinding

import com.ixdezo.legacy.strings.R as StringsR

import kotlinx.parcelize.Parcelize

/**
 * A double elimination's winners' bracket (a tab of its standings): the qualification
 * ([TournamentQualificationFragment]) and a page for each stage up to the final
 * ([WinnersStageTabFragment]).
 */
class WinnersTabFragment : BOFPFragment(R.layout.fragment_winners_tab) {

    /** A page of the winners' bracket: the qualification or a stage. */
    sealed class Type : BaseType {
        /**
         * Parcelable, as the stage type is passed in a Bundle to the stage page.
         */
        @Parcelize
        data object Qualification : Type()

        @Parcelize
        data class StageType(val stageNum: Int) : Type()
    }

    private val binding by viewBinding(FragmentWinnersTabBinding::bind)

    /**
     * Read from the arguments on every access. It throws unless newInstance created the fragment.
     */
    private val tournament: TournamentBean
        get() = requireArguments().getParcelable(TOURNAMENT)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created with this fragment as owner. The stage pages look it up through their parent
        // fragment.
        val vm = bracketTabViewModel(tournament)
        val adapter = object : BasePlayoffPageAdapter<Type>(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                val item = items[position]
                return when (val type = item.type) {
                    // The qualification page is not recorded in item.tab; only the stage pages
                    // are.
                    Type.Qualification -> TournamentQualificationFragment.newInstance(tournament)
                    is Type.StageType -> WinnersStageTabFragment.newInstance(type, tournament).also { item.tab = it }
                }
            }

            // Example: with playoff 16, stage 2 is titled "1/4" (16 shr 2), unless the view model
            // names stage 2 as the final stage.
            override fun getPageTitle(position: Int): CharSequence = when (val type = items[position].type) {
                Type.Qualification -> getString(R.string.tournaments_qualification_rounds)
                is Type.StageType ->
                    if (type.stageNum == vm.getFinalStage(playoff)) getString(StringsR.string.tournament_stage_final)
                    else getString(StringsR.string.tournament_stage_playoff, "1/${playoff shr type.stageNum}")
            }
        }
        // A non-qualification tab without a stage maps to stage 1.
        bindBracketPager(viewLifecycleOwner, vm.winnersTabsLiveData, adapter, binding.pager, binding.tabs, { state ->
            state.tabs.map { if (it.type == TabType.QUALIFICATION) Type.Qualification else Type.StageType(it.stage ?: 1) }
        }) { vm.onWinnerPageChanged(it) }
    }

    companion object {
        private const val TOURNAMENT = "tournament"

        /**
         * The only place the TOURNAMENT argument is set.
         */
        fun newInstance(tournament: TournamentBean) = WinnersTabFragment().apply { arguments = bundleOf(TOURNAMENT to tournament) }
    }
}
