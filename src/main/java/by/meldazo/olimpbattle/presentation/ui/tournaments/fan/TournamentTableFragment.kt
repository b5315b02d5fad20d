/*
 * Shows a tournament's standings as pager tabs, and the set of tabs depends on the loaded
 * tournament. Each tournamentLiveData value cancels any fractions collection still running and
 * chooses one layout: play-off stages, double-elimination brackets, a single loc play-off page, an
 * alliance sub-season's leagues from fractionsFlow, or the tournament's own table. Every layout
 * goes through showPages, which keeps the current page list in pages and rebuilds the adapter only
 * when that list changes.
 */
package by.meldazo.olimpbattle.presentation.ui.tournaments.fan

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.enumes.tournament.RulesType
import by.meldazo.olimpbattle.fragments.tournaments.doubleelimination.GrandFinalTabFragment
import by.meldazo.olimpbattle.fragments.tournaments.doubleelimination.LosersTabFragment
import by.meldazo.olimpbattle.fragments.tournaments.doubleelimination.WinnersTabFragment
import by.meldazo.olimpbattle.fragments.tournaments.fan.TournamentTableTabFragment
import by.meldazo.olimpbattle.fragments.tournaments.playoff.AdapterItemFactory
import by.meldazo.olimpbattle.presentation.ui.tournaments.loc.standings.LocPlayoffTabFragment
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentTournamentTableBinding
import com.ixdezo.common.result.Result
import com.ixdezo.tournaments.model.filter.FractionsFilter
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.ixdezo.legacy.strings.R as StringsR

/**
 * A tournament's standings (`LegacyRoute.TournamentTableFragment`, the tournament menu's
 * standings): the series' tournaments to choose from above the table; for an alliance's
 * tournament (one with a fraction), a tab for each league of its sub-season, each its own
 * tournament's table; for a play-off tournament, a tab for each of its stages; for a double
 * elimination, a tab for each of its brackets; for a loc tournament, its play-off tab.
 */
@AndroidEntryPoint
class TournamentTableFragment : Hilt_TournamentTableFragment(R.layout.fragment_tournament_table) {

    private val binding by viewBinding(FragmentTournamentTableBinding::bind)

    private val viewModel: TournamentTableViewModel by viewModels()

    /**
     * The title and tournament id of each page in the adapter. showStages and showBrackets compare
     * it before and after calling showPages to tell whether the pager was rebuilt.
     */
    private var pages: List<Pair<String, Long>> = emptyList()

    /**
     * Kept so that a new tournament value can stop the previous fractions collection before
     * choosing a layout.
     */
    private var fractionsJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tournamentId = requireArguments().getLong(TOURNAMENT_ID)
        binding.filter.onItemSelected = viewModel::setFilter
        binding.tabs.setupWithViewPager(binding.pager)

        viewModel.filterValues.observe(viewLifecycleOwner) { binding.filter.setItems(it) }
        viewModel.tournamentLeagueLiveData.observe(viewLifecycleOwner) { activity?.title = it }
        viewModel.tournamentLiveData.observe(viewLifecycleOwner) { tournament ->
            fractionsJob?.cancel()
            // The checks run in order, so a play-off tournament shows its stages even if it also
            // has a fraction id or a double-elimination or loc rules type.
            if (tournament.isPlayoff) {
                showStages(tournament)
            } else if (tournament.rulesType == RulesType.DOUBLE_ELIMINATION) {
                showBrackets(tournament)
            } else if (tournament.rulesType == RulesType.LOC) {
                showPages(listOf(getString(StringsR.string.standings_tab_playoff) to tournament.id)) { LocPlayoffTabFragment.newInstance(tournament) }
            } else if (tournament.hasFractionId()) {
                viewModel.setDefaultTournament(tournament)
                // Runs in the view lifecycle's scope, so it also stops when the view is destroyed.
                fractionsJob = viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.fractionsFlow.collect { showPages(leagues(tournament, it)) }
                }
            } else {
                showPages(listOf(tournament.name to tournament.id))
            }
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            if (result is Result.Error) proceedError(result.exception)
        }

        // Loading starts only without saved state; otherwise the observers depend on values the
        // view model already holds.
        if (savedInstanceState == null) {
            viewModel.loadTournament(tournamentId)
            viewModel.getTournamentSeries(tournamentId)
        }
    }

    /** The leagues of the tournament's sub-season in its alliance, or the tournament alone. */
    private fun leagues(tournament: TournamentBean, fractions: List<FractionsFilter>): List<Pair<String, Long>> {
        // Finds the tournament's fraction, flattens its seasons' sub-seasons and takes the one
        // with the tournament's sub-season id; if any step finds nothing, there are no leagues.
        val leagues = fractions.firstOrNull { it.id == tournament.fractionId }
            ?.seasons?.flatMap { it.subSeasons }
            ?.firstOrNull { it.id == tournament.subSeasonId }
            ?.leagues.orEmpty()
        // Each league becomes a page titled with the league string plus its number and shows that
        // league's tournament; for example, league number 2 gets the string followed by " 2". With
        // no leagues, the tournament's own table is the only page.
        return leagues.map { "${getString(com.ixdezo.legacy.strings.R.string.common_league)} ${it.leagueNumber}" to it.tournamentId }
            .ifEmpty { listOf(tournament.name to tournament.id) }
    }

    /** A play-off tournament's stages, a page each, its current stage shown first. */
    private fun showStages(tournament: TournamentBean) {
        val stages = tournament.stageCount
        val playoff = tournament.playoff ?: 0
        val factory = AdapterItemFactory(
            tournament, resources, R.string.tournaments_qualification_rounds,
            StringsR.string.tournament_stage_playoff, StringsR.string.tournament_stage_final,
        )
        // The last index is the final. For example, with stageCount 4, indexes 0 to 2 become
        // stages 1 to 3 through makeStage, and index 3 becomes makeFinal(4).
        val page = { index: Int -> if (index + 1 == stages) factory.makeFinal(stages) else factory.makeStage(index + 1, playoff) }
        val shown = pages
        showPages(List(stages) { page(it).title to tournament.id }) { page(it).fragment }
        // The pager jumps to the current stage only when showPages rebuilt it. For example, stage
        // 3 of 4 selects index 2, a null stage gives index 0, and coerceIn keeps the index inside
        // the pages.
        if (shown != pages) binding.pager.currentItem = ((tournament.stage ?: 1) - 1).coerceIn(0, (stages - 1).coerceAtLeast(0))
    }

    /** A double elimination's brackets, a page each, the one its current stage is in shown first. */
    private fun showBrackets(tournament: TournamentBean) {
        val shown = pages
        val brackets = listOf(R.string.double_elimination_winners_tab, R.string.double_elimination_losers_tab, R.string.double_elimination_grand_final_tab)
        showPages(brackets.map { getString(it) to tournament.id }) {
            when (it) {
                0 -> WinnersTabFragment.newInstance(tournament)
                1 -> LosersTabFragment.newInstance(tournament)
                else -> GrandFinalTabFragment.newInstance(tournament)
            }
        }
        // Selects the tab whose index is the ordinal of the last bracket in the tournament's list,
        // or of WINNERS when the list is null or empty; this depends on Bracket's declaration
        // order matching the three tabs.
        if (shown != pages) binding.pager.currentItem = (tournament.brackets?.lastOrNull() ?: Bracket.WINNERS).ordinal
    }

    private fun showPages(
        pages: List<Pair<String, Long>>,
        page: (Int) -> Fragment = { TournamentTableTabFragment().apply { arguments = TournamentTableTabFragment.getArgs(pages[it].second) } },
    ) {
        // An equal list keeps the existing adapter and its fragments, so repeated values from
        // fractionsFlow or LiveData do not rebuild the pager.
        if (pages == this.pages) return
        this.pages = pages
        // The tab strip shows only when there is more than one page.
        binding.tabs.show(pages.size > 1)
        binding.pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getPageTitle(position: Int) = pages[position].first
            override fun getItem(position: Int): Fragment = page(position)
            override fun getItemPosition(item: Any) = POSITION_NONE
        }
    }

    companion object {
        private const val TOURNAMENT_ID = "tournament_id"

        fun getArgs(tournamentId: Long) = bundleOf(TOURNAMENT_ID to tournamentId)
    }
}
