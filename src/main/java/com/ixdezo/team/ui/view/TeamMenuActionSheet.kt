/*
 * Builds the team menu action sheet from a TeamState. The main area holds actions that depend on
 * the viewer's team role, and the second area holds the team name and a leave row that is built
 * for every role. Each row's click runs its own callback and then onCloseClick, so the sheet is
 * dismissed after any choice, just as the cancel button does.
 */
package com.ixdezo.team.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.model.TeamRole
import com.ixdezo.model.isCaptain
import com.ixdezo.model.isCaptainOrViceCaptain
import com.ixdezo.team.ui.state.TeamState
import com.ixdezo.ui.compose.components.sell.BaseCell
import com.ixdezo.ui.compose.components.sheet.ActionSheet
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold

/**
 * The callbacks only report the choice. onTeamMembersEditClick is given the viewer's current role,
 * and onLookingForPlayersClick is given the badge state the user is asking for, not the current
 * one.
 */
@Composable
internal fun TeamMenuContentSheet(
    teamState: TeamState,
    onLeaveTeamClick: () -> Unit,
    onTeamSettingsClick: () -> Unit,
    onTeamMembersEditClick: (TeamRole) -> Unit,
    onLookingForPlayersClick: (Boolean) -> Unit,
    onCloseClick: () -> Unit,
) {
    ActionSheet(
        closeButtonTextId = StringsR.string.common_button_cancel,
        onCloseClick = onCloseClick,
        content = {
            if (isCaptainOrViceCaptain(teamState.teamRelation.teamRole)) {
                // A vice captain passes the outer check but fails this one, so they get the member
                // and badge rows but no settings row.
                if (isCaptain(teamState.teamRelation.teamRole)) {
                    BaseCell.ActionSheet(
                        iconId = FigmaR.drawable.base_team_settings,
                        titleId = StringsR.string.common_team_settings,
                        onClick = {
                            onTeamSettingsClick()
                            onCloseClick()
                        }
                    )
                }
                BaseCell.ActionSheet(
                    iconId = FigmaR.drawable.base_team_members_edit,
                    titleId = StringsR.string.common_manage_team_members,
                    onClick = {
                        onTeamMembersEditClick(teamState.teamRelation.teamRole)
                        onCloseClick()
                    }
                )
                // The title names the action the click will perform. For example, when
                // isLookingPlayers is true, the title reads remove and the click passes false.
                // When the team is full the row is disabled, so the badge can't be switched in
                // either direction.
                BaseCell.ActionSheet(
                    iconId = FigmaR.drawable.base_looking_for_team,
                    titleId = if (teamState.team.isLookingPlayers) {
                        StringsR.string.remove_looking_for_players_badge
                    } else {
                        StringsR.string.add_looking_for_players_badge
                    },
                    onClick = {
                        onLookingForPlayersClick(!teamState.team.isLookingPlayers)
                        onCloseClick()
                    },
                    isEnabled = !teamState.team.isTeamFull
                )
            }
        },
        secondContent = {
            Box(
                modifier = Modifier
                    .background(Theme.colors.backgroundContent)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(40.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The Box itself aligns its children TopStart, but this align modifier centers the
                // team name inside the 40dp strip.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = teamState.team.name,
                    color = Theme.colors.textSecondary,
                    style = Theme.typography.subtitle2.semiBold,
                )
            }

            BaseCell.ActionSheet(
                iconId = FigmaR.drawable.base_team_leave,
                titleId = StringsR.string.common_leave_team,
                onClick = {
                    onLeaveTeamClick()
                    onCloseClick()
                }
            )
        },
    )
}
