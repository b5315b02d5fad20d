/*
 * Shows a team's awards from TeamAchievementsViewModel, built by an injected factory for the team
 * id in the arguments. Four views push TeamAchievementsTournamentsFragment with the same team id
 * and an AchievementsFilter. Each teamDetailsLiveData emission either fills place counts and
 * streaks through show or passes the error on. The team id flows in through getArgs and is read
 * again each time it is needed.
 */
package by.meldazo.olimpbattle.presentation.ui.team.achievements

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.domain.entity.teams.TeamAchievements
import by.meldazo.olimpbattle.enumes.filter.AchievementsFilter
import by.valrerex.legacy.app.databinding.FragmentTeamAchievementsBinding
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as LegacyStringsR
import com.ixdezo.model.Sport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A team's awards (LegacyRoute.TeamAchievements): its first, second and third places, and its
 * longest and current winning streak in each sport; the all-tournaments button and each place open
 * the team's tournaments of those places.
 */
@AndroidEntryPoint
class TeamAchievementsFragment @Inject constructor() :
    Hilt_TeamAchievementsFragment(by.valrerex.legacy.app.R.layout.fragment_team_achievements) {

    /**
     * Set during onAttach by the members injector. Being lateinit, reading it earlier throws,
     * which is why only the viewModel delegate touches it.
     */
    @Inject
    lateinit var factory: TeamAchievementsViewModel.Factory

    /**
     * The lambda runs on the first access of viewModel, in onViewCreated after onAttach, so
     * factory is set by then. requireArguments() throws when the fragment has no arguments.
     */
    private val viewModel: TeamAchievementsViewModel by viewModels {
        TeamAchievementsViewModel.providesFactory(factory, requireArguments().getLong(TEAM_ID))
    }

    private val binding by viewBinding(FragmentTeamAchievementsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(LegacyStringsR.string.team_menu_awards)
        binding.allTournaments.firstText = getString(LegacyStringsR.string.team_awards_all_tournamnets_title)
        // Pairs each clickable view with the filter its tournament list should apply. Example:
        // thirdPlaces opens the list with AchievementsFilter.THIRD.
        listOf(
            binding.allTournaments to AchievementsFilter.ALL,
            binding.firstPlaces to AchievementsFilter.FIRST,
            binding.secondPlaces to AchievementsFilter.SECOND,
            binding.thirdPlaces to AchievementsFilter.THIRD,
        ).forEach { (view, filter) ->
            view.setOnClickListener {
                // The team id is read from the arguments at click time, not captured earlier.
                pushFragment(
                    TeamAchievementsTournamentsFragment::class,
                    TeamAchievementsTournamentsFragment.getArgs(requireArguments().getLong(TEAM_ID), filter),
                )
            }
        }
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.teamDetailsLiveData.observe(viewLifecycleOwner) { result ->
            binding.refresh.isRefreshing = result is Result.Loading
            when (result) {
                is Result.Success -> show(result.data)
                is Result.Error -> proceedError(result.exception, null)
                else -> Unit
            }
        }
    }

    private fun show(achievements: TeamAchievements) = with(binding) {
        // Place counts are written as plain numbers with toString().
        firstPlacesCount.text = achievements.firstPlaces.toString()
        secondPlacesCount.text = achievements.secondPlaces.toString()
        thirdPlacesCount.text = achievements.thirdPlaces.toString()
        // Only Soccer, Hockey and Basketball have rows; streak entries for any other sport are
        // ignored. The first matching entry wins, and a sport with no entry shows 0 and 0.
        // Example: streaks holding only Hockey with streak 5 and current 2 give hockey 5 and 2,
        // and football and basketball 0 and 0.
        listOf(
            Triple(Sport.Soccer, streakCountFootball, currentStreakCountFootball),
            Triple(Sport.Hockey, streakCountHockey, currentStreakCountHockey),
            Triple(Sport.Basketball, streakCountBasketball, currentStreakCountBasketball),
        ).forEach { (sport, streak, current) ->
            val item = achievements.streaks.firstOrNull { it.sport == sport }
            streak.text = (item?.streak ?: 0).toString()
            current.text = (item?.currentStreak ?: 0).toString()
        }
    }

    companion object {
        /**
         * Key used both by getArgs and by every requireArguments().getLong read in this class.
         */
        private const val TEAM_ID = "team_id"

        fun getArgs(teamId: Long) = bundleOf(TEAM_ID to teamId)
    }
}
