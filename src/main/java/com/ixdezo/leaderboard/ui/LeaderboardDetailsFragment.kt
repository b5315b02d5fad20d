/*
 * Hosts the leaderboard screen in a Compose fragment. The view model supplies the filter and the
 * paged rows. The filter sheet saves through an injected use case rather than through the view
 * model, and row taps navigate by legacy routes.
 */
package com.ixdezo.leaderboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import com.ixdezo.leaderboard.models.LeaderboardFilter
import com.ixdezo.leaderboard.ui.modals.LeaderboardFilterSheet
import com.ixdezo.leaderboard.usecases.SaveFilterUseCase
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.compose.extensions.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The leaderboard that a user sees ([LeaderboardDetailsFragmentArgs.id]), by the kept filter; the
 * filter button opens [LeaderboardFilterSheet], and the filter applied there is kept and asked
 * for. A row opens its player or team.
 */
@AndroidEntryPoint
class LeaderboardDetailsFragment : Hilt_LeaderboardDetailsFragment() {

    private val viewModel: LeaderboardDetailsViewModel by viewModels()

    @Inject
    lateinit var saveFilterUseCase: SaveFilterUseCase

    @Composable
    override fun ComposeContent() {
        // initial = null keeps the filter button disabled until the first stored filter arrives.
        val filter = viewModel.filterData.collectAsState(initial = null)
        LeaderboardDetailsScreen(
            filter = filter.value,
            items = viewModel.dataFlow.collectAsLazyPagingItems(),
            onFilterClick = { current -> showFilter(current) },
            onUserClick = { legacyNavigate(LegacyRoute.UserFragment(it.toInt())) },
            onTeamClick = { legacyNavigate(LegacyRoute.TeamFragment(it)) },
        )
    }

    /**
     * The sheet reads the filter through a State, so it sees the screen's latest filter. Applying
     * saves in the fragment's lifecycleScope, so a save still running when that scope ends is
     * cancelled.
     */
    private fun showFilter(current: State<LeaderboardFilter>) = showAsBottomSheet { close ->
        LeaderboardFilterSheet(
            currentFilterState = current,
            onClose = close,
            onApplyClick = { filter -> lifecycleScope.launch { saveFilterUseCase(filter) } },
        )
    }

    companion object {
        /**
         * Builds the bundle whose "id" key LeaderboardDetailsFragmentArgs.fromSavedStateHandle
         * reads back.
         */
        fun getArgs(userId: Long) = LeaderboardDetailsFragmentArgs(userId).toBundle()
    }
}
