/*
 * Renders a team profile header: a faded team photo behind the team's name, creation date,
 * captain, avatar and a row of actions that depends on the viewer's relation to the team. TeamCard
 * reads everything from a nullable TeamState and shows shimmer placeholders while it is null. The
 * captain and relation parts are delegated to the private CaptainItem, TeamRelation and
 * TeamRelationMember. All user actions go out through the callbacks passed to TeamCard, which are
 * forwarded unchanged down to the buttons that fire them.
 */
package com.ixdezo.team.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.model.ShortUserWithGroups
import com.ixdezo.model.TeamRole
import com.ixdezo.team.model.TeamRelation
import com.ixdezo.team.model.TeamRelationStatus
import com.ixdezo.team.ui.state.TeamState
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.extensions.LocalStayInBottomSheet
import com.ixdezo.ui.compose.extensions.badgeAvatarLfp
import com.ixdezo.ui.compose.extensions.convertToString
import com.ixdezo.ui.compose.extensions.foregroundVerticalGradient
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.bold
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.comon.getDaysFromToday
import com.ixdezo.team.model.fullName
import com.ixdezo.ui.comon.isToday
import com.ixdezo.ui.comon.isYesterday

@Composable
internal fun TeamCard(
    state: TeamState?,
    declineTeamInviteClick: () -> Unit = {},
    acceptTeamInvitationClick: () -> Unit = {},
    deleteRequestClick: () -> Unit = {},
    requestTeamClick: () -> Unit = {},
    captainCaptureClick: () -> Unit = {},
    onImageClick: (String?) -> Unit = {},
    onCaptainClick: (Int) -> Unit = {},
) {
    // Because the background image below reads it.team.photo without a safe call, team is null
    // here only when state itself is null, so team == null is the loading case throughout.
    val team = state?.team

    Box(Modifier.fillMaxWidth()) {
        // Top corners are rounded only inside a bottom sheet; the bottom corners of the background
        // are always 8.dp.
        val cornerRadius = if (LocalStayInBottomSheet.current) 8.dp else 0.dp

        // No background image is drawn while loading, so the shimmer placeholders sit on a plain
        // background.
        state?.let {
            // Fully qualified to pick Coil's AsyncImage, which takes alpha, contentScale and error
            // painter; the unqualified AsyncImage further down is the project's own wrapper with
            // shape and placeholder parameters.
            coil.compose.AsyncImage(
                model = it.team.photo,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                alpha = 0.1f,
                error = painterResource(com.ixdezo.core.resources.common.R.drawable.icon_team_placeholder),
                modifier = Modifier
                    .matchParentSize()
                    .clip(
                        RoundedCornerShape(
                            topStart = cornerRadius,
                            topEnd = cornerRadius,
                            bottomStart = 8.dp,
                            bottomEnd = 8.dp
                        )
                    )
                    .foregroundVerticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Transparent,
                            Theme.colors.backgroundContent
                        )
                    ),
            )
        }
        // Extra 44.dp top padding is added after the window inset padding, so the content starts
        // below the system bars plus that margin.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .windowTopPadding()
                .fillMaxWidth()
                .padding(start = 16.dp, top = 44.dp, end = 16.dp, bottom = 16.dp),
        ) {
            Row(Modifier.fillMaxWidth()) {
                // weight(1f) gives the text column all width left after the 8.dp spacer and the
                // fixed 80.dp avatar, so a long name wraps or ellipsizes instead of pushing the
                // avatar off screen.
                Column(modifier = Modifier.weight(1f)) {
                    if (team != null) {
                        Text(
                            text = team.name,
                            style = Theme.typography.h6.bold,
                            color = Theme.colors.textBase,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        Spacer(Modifier.height(8.dp))
                        // A null creation date becomes an empty string, so the created-at label is
                        // still shown, only with an empty date argument.
                        val createdAt = team.createdAt?.convertToString("dd.MM.yyyy").orEmpty()
                        Text(
                            text = stringResource(
                                com.ixdezo.core.resources.strings.R.string.profile_created_at,
                                createdAt
                            ),
                            color = Theme.colors.textSecondary,
                            style = Theme.typography.body2.regular
                        )
                        Spacer(Modifier.height(16.dp))
                        // state cannot be null inside this branch, so state?.captain is just the
                        // captain, which may itself be null and then shows the no-captain row.
                        CaptainItem(
                            user = state?.captain,
                            onCaptainClick = onCaptainClick
                        )
                    } else {
                        // Four shimmer blocks stand in for the name, created-at line, captain row
                        // and relation button, with top paddings that match the spacers of the
                        // loaded layout (none, 8, 16, 16).
                        ShimmerContainer(width = 160.dp, height = 16.dp)
                        ShimmerContainer(
                            modifier = Modifier.padding(top = 8.dp),
                            width = 120.dp,
                            height = 12.dp
                        )
                        ShimmerContainer(
                            modifier = Modifier.padding(top = 16.dp),
                            width = 120.dp,
                            height = 14.dp
                        )
                        ShimmerContainer(
                            width = 100.dp,
                            height = 36.dp,
                            modifier = Modifier.padding(top = 16.dp)
                        )
                    }
                }

                Spacer(Modifier.width(8.dp))
                // The 80.dp square on the right is a shimmer while loading and the team photo once
                // loaded, so the row keeps the same width in both states.
                if (team == null) {
                    Box(
                        Modifier
                            .size(80.dp)
                            .shimmer(shape = Theme.shapes.largeRadius)
                    )
                } else {
                    AsyncImage(
                        model = team.photo,
                        shape = Theme.shapes.largeRadius,
                        placeholder = AsyncImage.Placeholder.Team,
                        modifier = Modifier
                            .size(80.dp)
                            .clip(Theme.shapes.largeRadius)
                            .clickable { onImageClick(team.photo) }.let {
                                // A when over true and false with no else means isLookingPlayers
                                // is a non-null Boolean; only true appends the badgeAvatarLfp
                                // modifier, after clip and clickable.
                                when (team.isLookingPlayers) {
                                    true -> it.then(
                                        Modifier.badgeAvatarLfp()
                                    )

                                    false -> it
                                }
                            }
                    )
                }
            }

            // The whole relation block, including its 16.dp spacer, is left out when the relation
            // is null.
            state?.teamRelation?.let {
                Spacer(Modifier.height(16.dp))
                // hasCaptain decides whether the relation buttons offer joining or capturing the
                // team.
                val hasCaptain = state?.captain != null
                TeamRelation(
                    relation = it,
                    hasCaptain = hasCaptain,
                    captainCaptureClick = captainCaptureClick,
                    requestTeamClick = requestTeamClick,
                    declineTeamInviteClick = declineTeamInviteClick,
                    acceptTeamInvitationClick = acceptTeamInvitationClick,
                    deleteRequestClick = deleteRequestClick
                )
            }
        }
    }
}

/**
 * Shows the captain as a clickable row of captain badge, 16.dp avatar and full name, or a
 * non-clickable red-tinted no-captain row when user is null; the modifier parameter is applied
 * only in the captain branch.
 */
@Composable
private fun CaptainItem(
    modifier: Modifier = Modifier,
    user: ShortUserWithGroups?,
    onCaptainClick: (Int) -> Unit
) {
    if (user != null) {
        // The click passes only the captain's id to onCaptainClick.
        Row(
            modifier = modifier.clickable { onCaptainClick(user.id) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Icon(
                painter = painterResource(com.ixdezo.core.resources.figma.R.drawable.base_badge_captain),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Theme.colors.iconAccent
            )
            AsyncImage(
                user.photo,
                Modifier.size(16.dp),
                shape = Theme.shapes.smallRadius,
                placeholder = AsyncImage.Placeholder.Avatar
            )
            Text(
                text = user.fullName,
                color = Theme.colors.textBase,
                style = Theme.typography.body2.regular
            )
        }
    } else {
        // Uses a Spacer where the captain branch uses spacedBy, giving the same 4.dp gap between
        // badge and text.
        Row {
            Icon(
                painter = painterResource(com.ixdezo.core.resources.figma.R.drawable.base_badge_captain),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Theme.colors.negativeBackground
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(com.ixdezo.core.resources.strings.R.string.team_profile_no_captain),
                color = Theme.colors.negativeBackground,
                style = Theme.typography.body2.regular
            )
        }
    }
}

/**
 * Chooses the action area from relation.status: Member, Join, Request and Invitation each have
 * their own controls, while a null or any other status draws nothing.
 */
@Composable
private fun TeamRelation(
    relation: TeamRelation,
    hasCaptain: Boolean,
    captainCaptureClick: () -> Unit,
    requestTeamClick: () -> Unit,
    declineTeamInviteClick: () -> Unit,
    acceptTeamInvitationClick: () -> Unit,
    deleteRequestClick: () -> Unit
) {
    when (relation.status) {
        TeamRelationStatus.Member -> TeamRelationMember(
            role = relation.teamRole,
            hasCaptain = hasCaptain,
            captainCaptureClick = captainCaptureClick
        )

        // A team without a captain offers capturing it instead of joining, and the click then goes
        // to captainCaptureClick rather than requestTeamClick.
        TeamRelationStatus.Join -> {
            if (hasCaptain) {
                Buttons.Small.IconTextResponsive(
                    textId = com.ixdezo.core.resources.strings.R.string.team_profile_button_join,
                    iconId = com.ixdezo.core.resources.figma.R.drawable.base_team_join,
                    onClick = requestTeamClick
                )
            } else {
                Buttons.Small.IconTextResponsive(
                    textId = com.ixdezo.core.resources.strings.R.string.team_profile_button_capture_team,
                    iconId = com.ixdezo.core.resources.figma.R.drawable.base_team_catch,
                    onClick = captainCaptureClick
                )
            }
        }

        // A pending request shows a secondary label with no click handler and a close button that
        // calls deleteRequestClick.
        TeamRelationStatus.Request -> {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val teamRequestSent = stringResource(
                    com.ixdezo.core.resources.strings.R.string.team_profile_request_sent
                )
                // Picks the suffix for the sent label: empty for no date, today, yesterday, or
                // otherwise a count from getDaysFromToday filled into the few-days-ago string.
                val statusDateDetails = when {
                    relation.statusDate == null -> ""
                    relation.statusDate.isToday() -> stringResource(
                        com.ixdezo.core.resources.strings.R.string.team_profile_request_sent_today
                    )
                    relation.statusDate.isYesterday() -> stringResource(
                        com.ixdezo.core.resources.strings.R.string.team_profile_request_sent_yesterday
                    )
                    else -> stringResource(
                        com.ixdezo.core.resources.strings.R.string.team_profile_request_sent_few_days_ago,
                        relation.statusDate.getDaysFromToday()
                    )
                }
                // The suffix is joined with a space, so a null statusDate yields the sent label
                // followed by a trailing space, and a date of today yields the sent label followed
                // by the today text.
                val text = "$teamRequestSent $statusDateDetails"

                Buttons.Small.IconTextResponsive(
                    text = text,
                    painter = painterResource(com.ixdezo.core.resources.figma.R.drawable.base_team_pending),
                    appearance = Buttons.Appearance.Secondary
                )

                Buttons.Small.IconOnly(
                    iconId = com.ixdezo.core.resources.figma.R.drawable.system_close,
                    appearance = Buttons.Appearance.Secondary,
                    onClick = deleteRequestClick
                )
            }
        }

        // An invitation shows the you-are-invited text, an accept button wired to
        // acceptTeamInvitationClick and a close button wired to declineTeamInviteClick.
        TeamRelationStatus.Invitation -> {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = stringResource(com.ixdezo.core.resources.strings.R.string.team_profile_you_are_invited),
                    style = Theme.typography.body2.regular,
                    color = Theme.colors.textBase
                )

                Buttons.Small.IconTextResponsive(
                    textId = com.ixdezo.core.resources.strings.R.string.team_profile_button_accept_invite,
                    iconId = com.ixdezo.core.resources.figma.R.drawable.base_team_join,
                    appearance = Buttons.Appearance.Secondary,
                    onClick = acceptTeamInvitationClick
                )

                Buttons.Small.IconOnly(
                    iconId = com.ixdezo.core.resources.figma.R.drawable.system_close,
                    appearance = Buttons.Appearance.Secondary,
                    onClick = declineTeamInviteClick
                )
            }
        }

        null -> Unit
        else -> Unit
    }
}

/**
 * For members, a missing captain takes priority: the primary capture button is shown whatever the
 * role is; otherwise the role decides which badge-style button appears.
 */
@Composable
private fun TeamRelationMember(
    role: TeamRole?,
    hasCaptain: Boolean,
    captainCaptureClick: () -> Unit
) {
    if (hasCaptain.not()) {
        Buttons.Small.IconTextResponsive(
            textId = com.ixdezo.core.resources.strings.R.string.team_profile_button_capture_team,
            iconId = com.ixdezo.core.resources.figma.R.drawable.base_team_catch,
            appearance = Buttons.Appearance.Primary,
            onClick = captainCaptureClick
        )
    } else when (role) {
        // The role buttons use the tertiary appearance with an empty click lambda, so they display
        // the role and do nothing when tapped.
        TeamRole.None -> {
            Buttons.Small.IconTextResponsive(
                textId = com.ixdezo.core.resources.strings.R.string.common_team_role_team_member,
                iconId = com.ixdezo.core.resources.figma.R.drawable.base_team_players,
                appearance = Buttons.Appearance.Tertiary
            ) {}
        }

        TeamRole.ViceCaptain -> {
            Buttons.Small.IconTextResponsive(
                textId = com.ixdezo.core.resources.strings.R.string.common_team_role_vice_captain,
                iconId = com.ixdezo.core.resources.figma.R.drawable.base_badge_vicecaptain,
                appearance = Buttons.Appearance.Tertiary
            ) {}
        }

        // A captain gets the same captain badge drawable that CaptainItem uses.
        TeamRole.Captain -> {
            Buttons.Small.IconTextResponsive(
                textId = com.ixdezo.core.resources.strings.R.string.common_team_role_captain,
                iconId = com.ixdezo.core.resources.figma.R.drawable.base_badge_captain,
                appearance = Buttons.Appearance.Tertiary
            ) {}
        }

        else -> {}
    }
}

@Preview
@Composable
private fun TeamPreview() {
    Theme {

    }
}

@Preview
@Composable
private fun TeamPreviewEmpty() {
    Theme {

    }
}
