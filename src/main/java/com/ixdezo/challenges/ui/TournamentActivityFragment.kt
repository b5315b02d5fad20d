/*
 * Shows the tournament activity screen in Compose, backed by a Hilt-provided view model, and turns
 * the screen's callbacks into navigation or a dialog. The UI, progress and error state come from
 * three separate view-model flows. Card taps open ChallengesFragment through the host activity,
 * penalty taps show a PenaltyDialog, and two bottom-text actions route to legacy screens.
 */
package com.ixdezo.challenges.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixdezo.navigation.LegacyNavigator
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import dagger.hilt.android.AndroidEntryPoint
import com.ixdezo.challenges.ui.penalty.PenaltyDialog
import com.ixdezo.challenges.ui.state.ChallengesCardViewState

@AndroidEntryPoint
class TournamentActivityFragment : Hilt_TournamentActivityFragment() {

    private val viewModel: TournamentActivityViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Each collectAsState recomposes the screen when its flow emits, so the three states
        // update independently.
        val uiState by viewModel.uiState.collectAsState()
        val progressState by viewModel.progressState.collectAsState()
        val errorState by viewModel.errorState.collectAsState()

        TournamentActivityScreen(
            state = uiState,
            progressState = progressState,
            exception = errorState,
            onCardClick = ::onCardClick,
            onActionStringClick = ::onActionStringClickListener,
            onPenaltyKickClick = ::onPenaltyKickClick,
            onRefreshListener = viewModel::refresh,
            skipError = viewModel::skipError,
        )
    }

    /**
     * If the host activity is not a LegacyNavigator, the safe cast yields null and the tap does
     * nothing; otherwise the card id is passed under ChallengesFragment.KEY_ARGS.
     */
    fun onCardClick(id: Int) {
        (activity as? LegacyNavigator)?.navigateToFragment(
            ChallengesFragment::class,
            bundleOf(ChallengesFragment.KEY_ARGS to id),
        )
    }

    private fun onPenaltyKickClick(levelId: Int, name: String) {
        // Showing the dialog through childFragmentManager ties it to this fragment rather than the
        // activity.
        PenaltyDialog.newInstance(levelId).show(childFragmentManager, PenaltyDialog.TAG)
    }

    /**
     * Only the two missing-team cases navigate; every other bottom-text type falls to else and
     * does nothing.
     */
    private fun onActionStringClickListener(type: ChallengesCardViewState.BottomTextType) =
        when (type) {
            ChallengesCardViewState.BottomTextType.LevelsEmptyNoTeam -> legacyNavigate(LegacyRoute.Teams)
            ChallengesCardViewState.BottomTextType.LevelsEmptyNoNationalTeam -> legacyNavigate(LegacyRoute.ProfileChooseCountry)
            else -> Unit
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This runs on every view creation, including a return from the back stack, so the data is
        // refreshed each time the view is rebuilt, not only on first creation.
        viewModel.refresh(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
