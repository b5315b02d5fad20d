package com.ixdezo.challenges.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.ui.compose.extensions.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import com.ixdezo.challenges.model.UnAvailabilityType
import com.ixdezo.challenges.ui.challenge.sheet.ChallengeSheet
import com.ixdezo.challenges.ui.challenge.sheet.DescriptionSheet
import com.ixdezo.challenges.ui.state.ChallengesCardViewState
import com.ixdezo.challenges.R

@AndroidEntryPoint
class TournamentActivityFragment : Hilt_TournamentActivityFragment() {

    private val viewModel: TournamentActivityViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsState()
        val progressState by viewModel.progressState.collectAsState()
        val errorState by viewModel.errorState.collectAsState()

        TournamentActivityScreen(
            uiState = uiState,
            progressState = progressState,
            errorState = errorState,
            onCardClick = ::onCardClick,
            onActionStringClickListener = ::onActionStringClickListener,
            onRefreshListener = viewModel::refresh,
            onCloseErrorClickListener = viewModel::skipError,
        )
    }

    fun onCardClick(id: Int) {
        viewModel.loadChallenge(id)
        // The load is started before the sheet opens. This sheet and the description sheet both
        // collect the same challengePageUiState.
        showAsBottomSheet(false) { onClose ->
            ChallengeSheet(
                uiState = viewModel.challengePageUiState.collectAsState(),
                onClose = onClose,
                onInfoClick = ::onInfoClickListener,
            ) {
                onActionStringClickListener(it)
                // The sheet is dismissed after navigating away
                onClose()
            }
        }
    }

    /**
     * Overloaded by parameter type. The call inside the challenge sheet and the screen's callback
     * reference resolve by type. Types without a branch do nothing.
     */
    private fun onActionStringClickListener(type: ChallengesCardViewState.BottomTextType) =
        when (type) {
            ChallengesCardViewState.BottomTextType.LevelsEmptyNoTeam -> legacyNavigate(LegacyRoute.Teams)
            ChallengesCardViewState.BottomTextType.LevelsEmptyNoNationalTeam -> legacyNavigate(LegacyRoute.ProfileChooseCountry)
            else -> Unit
        }

    private fun onActionStringClickListener(type: UnAvailabilityType) =
        when (type) {
            UnAvailabilityType.NoTeam -> legacyNavigate(LegacyRoute.Teams)
            else -> Unit
        }

    fun onInfoClickListener(challengeId: Int) {
        // The tab value sent with the request comes from a string resource, so it follows the
        // resource configuration rather than a fixed literal.
        val championshipTabValue = getString(R.string.theme_description_for_api)
        viewModel.loadDescription(challengeId, championshipTabValue)
        showAsBottomSheet(false) { onClose ->
            DescriptionSheet(uiState = viewModel.challengePageUiState.collectAsState(), onClose = onClose)
        }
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
