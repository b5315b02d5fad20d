/*
 * Reads a CompetitionBean and a sport id from the arguments made by getArgs, builds
 * MatchesCompetitionsViewModel from them through the injected assisted factory, and shows the
 * ViewModel's leagues as chips above the chosen league's matches. Unlike LiveMatchesFragment, it
 * marks the tapped league selected itself before telling the ViewModel. Refresh and error handling
 * follow the same Result states as there.
 */
package by.meldazo.olimpbattle.fragments.betting

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.beans.fastbet.CompetitionBean
import by.meldazo.olimpbattle.view.model.betting.MatchesCompetitionsViewModel
import by.valrerex.legacy.app.R
import com.google.android.material.chip.ChipGroup
import com.ixdezo.common.result.Result
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A competition's matches in a sport (`MatchesCompetitionsViewModel`): the competition's leagues
 * above the matches of the league chosen, the first at the start.
 */
@AndroidEntryPoint
class MatchesCompetitionsFragment : Hilt_MatchesCompetitionsFragment(R.layout.fragment_matches_competitions) {

    /**
     * Set by injection in onAttach; the viewModels lambda below reads it only on first access of
     * viewModel, which comes after attach.
     */
    @Inject
    lateinit var assistedFactory: MatchesCompetitionsViewModel.Factory

    /**
     * Reads the bundle on every access; requireArguments throws without arguments, and
     * checkNotNull throws when there is no COMPETITION parcelable.
     */
    private val competition: CompetitionBean
        get() = checkNotNull(BundleCompat.getParcelable(requireArguments(), COMPETITION, CompetitionBean::class.java))

    private val viewModel: MatchesCompetitionsViewModel by viewModels {
        // getInt gives 0 when SPORT_ID is missing, so a bundle not built by getArgs silently
        // passes sport 0.
        MatchesCompetitionsViewModel.providesFactory(assistedFactory, competition, requireArguments().getInt(SPORT_ID))
    }

    private val adapter = BasePaginationAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity's title becomes the competition's name; when detached, activity is null and
        // nothing is set.
        activity?.title = competition.name
        val filter = view.requireViewById<ChipGroup>(R.id.fcm_filter)
        val refresh = view.requireViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.setOnRefreshListener { viewModel.refresh() }
        view.requireViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MatchesCompetitionsFragment.adapter
        }
        viewModel.filterLiveData.observe(viewLifecycleOwner) { leagues ->
            filter.setFilters(leagues) { league ->
                leagues.forEach { it.isSelected = it == league }
                viewModel.updateSelectedFilter(league)
            }
        }
        viewModel.leagueList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            refresh.isRefreshing = result is Result.Loading
            if (result is Result.Error) proceedError(result.exception)
        }
    }

    companion object {
        private const val COMPETITION = "competition"
        private const val SPORT_ID = "sport_id"

        /**
         * The keys are private, so this is the way to build the bundle that competition and the
         * SPORT_ID read expect.
         */
        fun getArgs(competition: CompetitionBean, sportId: Int) = bundleOf(COMPETITION to competition, SPORT_ID to sportId)
    }
}
