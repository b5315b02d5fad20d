/*
 * Shows one team's page in Compose and routes its clicks. ViewModel state goes into TeamScreen,
 * actions go back to TeamViewModel methods, and links open other routes carrying viewModel.teamId.
 * The team id travels from getArgs through the fragment arguments into TeamViewModel's
 * SavedStateHandle. On first composition the injected lifecycle observer is added to the view's
 * lifecycle and given that id.
 */
package com.ixdezo.team.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixdezo.model.TeamRole
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import com.ixdezo.team.ui.settings.TeamSettingsDialog
import com.ixdezo.team.ui.view.TeamMenuContentSheet
import com.ixdezo.ui.compose.extensions.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A team's page (LegacyRoute.TeamFragment): the team card, its figures and its menu; the socket
 * updates of the team run while the page is resumed.
 */
@AndroidEntryPoint
class TeamFragment : Hilt_TeamFragment() {

    /**
     * Filled by Hilt_TeamFragment.inject during onAttach, before ComposeContent runs.
     */
    @Inject
    internal lateinit var teamLifecycleObserver: TeamLifecycleObserver

    /**
     * Fragment-scoped; Hilt's default factory gives its SavedStateHandle the fragment arguments,
     * where KEY_TEAM_ID is read.
     */
    private val viewModel: TeamViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val teamState by viewModel.teamState.collectAsState()
        val progressState by viewModel.progressState.collectAsState()
        val errorState by viewModel.errorState.collectAsState()

        // Keyed on Unit, so it runs once when this content enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            viewLifecycleOwner.lifecycle.addObserver(teamLifecycleObserver)
            teamLifecycleObserver.updateTeamId(viewModel.teamId)
        }

        // The menu sheet's settings entry shows TeamSettingsDialog in childFragmentManager, tagged
        // with its class name; close is handed to the sheet as its close action.
        TeamScreen(
            progressState = progressState,
            teamState = teamState,
            errorState = errorState,
            onDismiss = viewModel::dismissError,
            onMenuClick = { state ->
                showAsBottomSheet { close ->
                    TeamMenuContentSheet(
                        teamState = state,
                        onLeaveTeamClick = viewModel::leaveTeam,
                        onTeamSettingsClick = {
                            TeamSettingsDialog().show(childFragmentManager, TeamSettingsDialog::class.simpleName)
                        },
                        onTeamMembersEditClick = { role ->
                            if (role == TeamRole.Captain) {
                                // A captain edits the player list; any other role opens
                                // vice-captain management.
                                legacyNavigate(LegacyRoute.TeamEditPlayersFragment(viewModel.teamId))
                            } else {
                                legacyNavigate(LegacyRoute.ManageTeamViceCaptainFragment(viewModel.teamId))
                            }
                        },
                        onLookingForPlayersClick = viewModel::setLookingForPlayers,
                        onCloseClick = close,
                    )
                }
            },
            onRefresh = viewModel::refresh,
            declineTeamInviteClick = viewModel::declineInvite,
            acceptTeamInvitationClick = viewModel::acceptInvite,
            deleteRequestClick = viewModel::deleteRequest,
            requestTeamClick = viewModel::sendRequest,
            captainCaptureClick = viewModel::captureCaptain,
            teamPlayersClick = { legacyNavigate(LegacyRoute.TeamPlayers(viewModel.teamId)) },
            careerClick = { legacyNavigate(LegacyRoute.TeamAchievements(viewModel.teamId)) },
            teamHistoryClick = { id, name -> legacyNavigate(LegacyRoute.TeamHistoryDialog(id, name)) },
            balanceClick = { balance, couponBalance, group ->
                legacyNavigate(LegacyRoute.TeamTransactions(group, viewModel.teamId, balance, couponBalance))
            },
            teamBestPlayersClick = { legacyNavigate(LegacyRoute.TeamBestPlayers(viewModel.teamId)) },
            onCaptainClick = { legacyNavigate(LegacyRoute.UserFragment(it)) },
        )
    }

    companion object {
        /**
         * Argument key for the team id; TeamViewModel throws when it is missing, so open this
         * fragment with getArgs.
         */
        const val KEY_TEAM_ID = "TeamFragment.KEY_TEAM_ID"

        fun getArgs(teamId: Int) = bundleOf(KEY_TEAM_ID to teamId)
    }
}
