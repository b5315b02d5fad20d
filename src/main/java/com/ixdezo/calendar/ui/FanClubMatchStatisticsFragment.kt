/*
 * Hosts the statistics screen in Compose. It collects the view model's state, filter, match and
 * args flows, hands them to MatchPredictions, and wires each callback to the view model or to
 * legacyNavigate. The content below the navigation bar depends on args, which the view model sets
 * only after a successful load. getArgs builds the bundle whose keys the view model reads from its
 * SavedStateHandle.
 */
package com.ixdezo.calendar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.theme.Theme
import dagger.hilt.android.AndroidEntryPoint

/**
 * A match's fan-club statistics (LegacyRoute.FanClubMatchStatisticsFragment), written from
 * [MatchPredictions], its state and items: the match's two fan clubs in the bar, the salaries, the
 * buffs banner (which opens the match's buff timeline), the groups' players with their marks or
 * predicted scores, and the legend. A player opens the player's profile, a prediction the
 * player's predictions.
 */
@AndroidEntryPoint
class FanClubMatchStatisticsFragment : Hilt_FanClubMatchStatisticsFragment() {

    /**
     * Scoped to this fragment; the Hilt base class supplies the factory that builds it.
     */
    private val viewModel: FanClubMatchStatisticsViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Each collectAsState recomposes this content when its flow emits.
        val state by viewModel.state.collectAsState()
        val filter by viewModel.filter.collectAsState()
        val match by viewModel.match.collectAsState()
        val args by viewModel.args.collectAsState()
        Column(modifier = Modifier.fillMaxSize().background(Theme.colors.backgroundBase)) {
            // The title is null until the first successful load has published the match.
            NavigationBar(title = match?.let { "${it.club1.name} – ${it.club2.name}" })
            // MatchPredictions appears only once a load has succeeded; before that, only the bar
            // is drawn.
            args?.let { eventArgs ->
                MatchPredictions(
                    listState = rememberLazyListState(),
                    statsState = state,
                    filterState = filter,
                    args = eventArgs,
                    onBuffContainerClick = { _, _, available -> openBuffTimeline(available) },
                    onUserClick = { legacyNavigate(LegacyRoute.UserFragment(it)) },
                    onPredictionsClick = { userId ->
                        viewModel.tournamentId?.let {
                            // Opens only when the screen was given a tournament id; the calendar
                            // and tournament ids are narrowed to Int for the route.
                            legacyNavigate(LegacyRoute.PredictedFragment(it.toInt(), viewModel.calendarId.toInt(), userId.toLong()))
                        }
                    },
                    onControlClick = viewModel::setFilter,
                    finishListener = viewModel::refresh,
                    onDismissError = viewModel::dismissError,
                )
            }
        }
    }

    private fun openBuffTimeline(availableBuffs: Int?) {
        // Does nothing while no match has loaded, since the view model then returns no route.
        viewModel.buffTimelineRoute(availableBuffs)?.let { legacyNavigate(it) }
    }

    companion object {
        /**
         * The keys match the view model's constants; calendarId must be present, or the view
         * model's construction fails.
         */
        fun getArgs(route: LegacyRoute.FanClubMatchStatisticsFragment) = bundleOf(
            FanClubMatchStatisticsViewModel.KEY_CALENDAR_ID to route.calendarId,
            FanClubMatchStatisticsViewModel.KEY_TOURNAMENT_ID to route.tournamentId,
        )
    }
}
