/*
 * Shows a team's best players as one list. onViewCreated calls viewModel.init with the team id
 * from the arguments only on a first start. Each successful teamDetailsLiveData result is
 * flattened per sport into a header row followed by player rows, each row with a position type,
 * and fed to the adapter with DiffUtil. Tapping a player opens that user's profile, and getArgs
 * builds the bundle that onViewCreated reads back.
 */
package by.meldazo.olimpbattle.presentation.ui.team

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import by.meldazo.olimpbattle.adapter.BaseRecyclerAdapter
import by.meldazo.olimpbattle.beans.teams.TeamSportPlayersBean
import by.meldazo.olimpbattle.ui.items.BaseListItem
import by.meldazo.olimpbattle.ui.items.settings.HeaderItem
import by.meldazo.olimpbattle.ui.items.teams.TeamBestPlayersItem
import by.valrerex.legacy.presentation.databinding.FragmentRecyclerBinding
import by.valrerex.presentation.viewstate.common.ItemPositionType
import com.ixdezo.common.result.Result
import com.ixdezo.legacy.strings.R as LegacyStringsR
import com.ixdezo.model.Sport
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A team's best players (LegacyRoute.TeamBestPlayers): by sport, each player with the statistic they lead in. */
@AndroidEntryPoint
class TeamBestPlayersFragment @Inject constructor() :
    Hilt_TeamBestPlayersFragment(by.valrerex.legacy.presentation.R.layout.fragment_recycler) {

    private val viewModel: TeamBestPlayersViewModel by viewModels()

    private val binding by viewBinding(FragmentRecyclerBinding::bind)

    /**
     * Lives as long as the fragment instance and is reattached to each recreated RecyclerView.
     */
    private val adapter = BaseRecyclerAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(LegacyStringsR.string.team_menu_best_players)
        binding.recycler.adapter = adapter
        binding.refresh.setOnRefreshListener { viewModel.refresh() }
        viewModel.teamDetailsLiveData.observe(viewLifecycleOwner) { result ->
            binding.refresh.isRefreshing = false
            if (result is Result.Loading) binding.progress.root.show() else binding.progress.root.gone()
            when (result) {
                is Result.Success -> adapter.replaceElementsWithDiffUtil(result.data.flatMap(::items))
                is Result.Error -> proceedError(result.exception, binding.errorMessage)
                else -> Unit
            }
        }
        // Skipped when restoring, relying on the view model kept by viewModels().
        // requireArguments() throws when no bundle was set, and getLong gives 0 when TEAM_ID is
        // absent.
        if (savedInstanceState == null) viewModel.init(requireArguments().getLong(TEAM_ID))
    }

    /**
     * Puts one header row in front of the sport's players. A sport with no players still
     * contributes its header.
     */
    private fun items(sport: TeamSportPlayersBean): List<BaseListItem> =
        listOf(HeaderItem(getString(sportTitle(sport.sport)))) + sport.players.mapIndexed { index, user ->
            TeamBestPlayersItem(user, sport.sport, ::openProfile, positionType(index, sport.players.size))
        }

    /**
     * The id is narrowed with toInt(), so ids outside the Int range wrap around.
     */
    private fun openProfile(userId: Long) = legacyNavigate(LegacyRoute.UserFragment(userId.toInt()))

    /**
     * Order of checks matters: size 1 must win before index 0. Example: size 3 gives index 0
     * FIRST, 1 MIDDLE, 2 LAST; size 1 gives SINGLE.
     */
    private fun positionType(index: Int, size: Int) = when {
        size == 1 -> ItemPositionType.SINGLE
        index == 0 -> ItemPositionType.FIRST
        index == size - 1 -> ItemPositionType.LAST
        else -> ItemPositionType.MIDDLE
    }

    /**
     * Every sport other than Hockey, Basketball and Tennis, Soccer included, gets the football
     * title.
     */
    private fun sportTitle(sport: Sport) = when (sport) {
        Sport.Hockey -> LegacyStringsR.string.career_hockey_title
        Sport.Basketball -> LegacyStringsR.string.career_basketball_title
        Sport.Tennis -> LegacyStringsR.string.career_tennis_title
        else -> LegacyStringsR.string.career_football_title
    }

    companion object {
        /**
         * Key shared by getArgs and onViewCreated; both must use it for the id to arrive.
         */
        private const val TEAM_ID = "team_id"

        fun getArgs(teamId: Long) = bundleOf(TEAM_ID to teamId)
    }
}
