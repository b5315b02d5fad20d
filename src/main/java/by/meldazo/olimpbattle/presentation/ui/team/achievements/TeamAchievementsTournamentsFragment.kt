/*
 * Shows a team's tournaments as a paged list from the view model, with four filter views that
 * replace the view model's filter on tap and are re-highlighted from its filterLiveData. The team
 * id and starting filter come from the arguments built by getArgs. Pull-to-refresh and list state
 * report through refreshStateLiveData. Tapping a row calls loadTournament, whose progress and
 * errors arrive on progressLiveData, and each tournament delivered on loadTournamentLiveData is
 * pushed as a TournamentFragment.
 */
package by.meldazo.olimpbattle.presentation.ui.team.achievements

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import by.meldazo.olimpbattle.adapter.BasePaginationAdapter
import by.meldazo.olimpbattle.beans.filter.FilterBean
import by.meldazo.olimpbattle.enumes.filter.AchievementsFilter
import by.meldazo.olimpbattle.fragments.tournaments.TournamentFragment
import by.meldazo.olimpbattle.ui.items.teams.TeamAchievementsTournamentsItem
import by.kirich1409.viewbindingdelegate.viewBinding
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.FragmentAchievementsTournamentsBinding
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as LegacyStringsR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A team's tournaments with the place it took in each (the awards' all tournaments and places),
 * paged, filtered by place; a tournament tapped opens it.
 */
@AndroidEntryPoint
class TeamAchievementsTournamentsFragment @Inject constructor() :
    Hilt_TeamAchievementsTournamentsFragment(R.layout.fragment_achievements_tournaments) {

    /**
     * Set during attach, before the viewModels block below first reads it.
     */
    @Inject
    lateinit var factory: TeamAchievementsTournamentsViewModel.Factory

    /**
     * Runs only when no view model is stored yet. Missing arguments or a missing FILTER throw
     * here, and a FILTER that is not an AchievementsFilter name makes valueOf throw
     * IllegalArgumentException.
     */
    private val viewModel: TeamAchievementsTournamentsViewModel by viewModels {
        TeamAchievementsTournamentsViewModel.providesFactory(
            factory,
            requireArguments().getLong(TEAM_ID),
            AchievementsFilter.valueOf(requireArguments().getString(FILTER)!!),
        )
    }

    private val binding by viewBinding(FragmentAchievementsTournamentsBinding::bind)

    /**
     * Taps on rows of any other item type are ignored.
     */
    private val adapter = BasePaginationAdapter(onItemClickListener = { item, _ ->
        (item as? TeamAchievementsTournamentsItem)?.let { viewModel.loadTournament(it.id) }
    })

    /**
     * One table drives both the click handlers and the highlight, so a new filter needs only a
     * pair here and its view in the layout.
     */
    private val filters = listOf(
        R.id.vf_achievements_all to AchievementsFilter.ALL,
        R.id.vf_achievements_first to AchievementsFilter.FIRST,
        R.id.vf_achievements_second to AchievementsFilter.SECOND,
        R.id.vf_achievements_third to AchievementsFilter.THIRD,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(LegacyStringsR.string.team_awards_all_tournamnets_title)
        val refresh = binding.fragmentRecycler.refresh
        binding.fragmentRecycler.recycler.adapter = adapter
        refresh.setOnRefreshListener { viewModel.refresh() }
        filters.forEach { (id, filter) ->
            ViewCompat.requireViewById<View>(view, id).setOnClickListener {
                // Starts from the default achievement filter and changes only achievementsFilter,
                // so the bean's other fields hold the default's values, not the current filter's.
                viewModel.setFilter(FilterBean.getDefaultAchievementFilter().apply { achievementsFilter = filter })
            }
        }
        // Only the view whose filter matches is selected; for example SECOND selects
        // vf_achievements_second alone, and a filter outside the table selects none.
        viewModel.filterLiveData.observe(viewLifecycleOwner) { bean ->
            filters.forEach { (id, filter) -> ViewCompat.requireViewById<TextView>(view, id).isSelected = bean.achievementsFilter == filter }
        }
        viewModel.getTournaments().observe(viewLifecycleOwner, adapter::submitList)
        viewModel.refreshStateLiveData.observe(viewLifecycleOwner) { result ->
            refresh.isRefreshing = result is Result.Loading
            // Refresh errors go to the list's own message view, unlike the progress errors below.
            if (result is Result.Error) proceedError(result.exception, binding.fragmentRecycler.errorMessage, null)
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { result ->
            showProgress(result is Result.Loading)
            if (result is Result.Error) {
                proceedError(result.exception, null, null)
                viewModel.skipError()
            }
        }
        viewModel.loadTournamentLiveData.observe(viewLifecycleOwner) { tournament ->
            pushFragment(TournamentFragment::class, TournamentFragment.getArgs(tournament))
        }
    }

    companion object {
        private const val TEAM_ID = "team_id"
        private const val FILTER = "filter"

        /**
         * Stores the filter by its name so that the valueOf above can parse it back.
         */
        fun getArgs(teamId: Long, filter: AchievementsFilter) = bundleOf(TEAM_ID to teamId, FILTER to filter.name)
    }
}
