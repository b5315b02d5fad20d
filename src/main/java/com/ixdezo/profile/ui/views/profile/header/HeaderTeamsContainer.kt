/*
 * Renders the profile header's team and country tags in a wrapping row. For each of the two, a
 * present value shows a coloured tag with a small round image loaded by Coil, and tapping it calls
 * the matching callback. When the value is absent, the subtype of the state chooses the tag: the
 * viewer's own profile gets a prompt wired to a create or join callback, while another user's
 * profile gets a grey label with no click handler. The composable keeps no state of its own and
 * reads everything from its parameters.
 */
package com.ixdezo.profile.ui.views.profile.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ixdezo.core.resources.common.R as CoreR
import com.ixdezo.core.resources.figma.R as CoreFigmaR
import com.ixdezo.core.resources.strings.R as CoreStringR
import com.ixdezo.profile.ui.state.ProfileScreenUiState
import com.ixdezo.ui.compose.components.buttons.Tags

/**
 * FlowRow is marked with ExperimentalLayoutApi, so this opt-in is required to call it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HeaderTeamsContainer(
    modifier: Modifier = Modifier,
    state: ProfileScreenUiState.ProfileUiState?,
    onTeamClick: (teamId: Int) -> Unit,
    onCreateTeamClick: () -> Unit,
    onNationalTeamClick: () -> Unit,
    onJoinNationalTeamClick: () -> Unit,
) {
    // Tags wrap onto a new line when the width runs out, with 8dp between tags and between lines.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Tags.Base returns Unit, which is non-null, so the elvis fallback runs only when state or
        // its team is null, never after a team tag has been drawn.
        state?.team?.let { team ->
            Tags.Base(
                text = team.name,
                startContent = {
                    AsyncImage(
                        modifier = Modifier
                            .size(16.dp)
                            .clip(CircleShape),
                        model = team.photo,
                        contentDescription = null,
                        error = painterResource(id = CoreR.drawable.icon_team_placeholder),
                        contentScale = ContentScale.FillBounds,
                    )
                },
                appearance = Tags.Appearance.Green,
                onClick = { onTeamClick(team.id) },
            )
        } ?: when (state) {
            is ProfileScreenUiState.MyProfileUiState -> Tags.Base(
                textId = CoreStringR.string.common_action_join_team,
                startIconId = CoreFigmaR.drawable.base_team_no,
                appearance = Tags.Appearance.Secondary,
                onClick = onCreateTeamClick,
            )
            is ProfileScreenUiState.UserProfileUiState -> Tags.Base(
                textId = CoreStringR.string.common_no_team,
                startIconId = CoreFigmaR.drawable.base_team_no,
                appearance = Tags.Appearance.GreySecondary,
            )
            // A null state, or a subtype other than the two above, draws no team tag.
            null -> Unit
            else -> Unit
        }
        // Same pattern as the team tag. Coil shows the error painter when loading fails and the
        // fallback painter when country.img is null. The team image above sets only the error
        // painter.
        state?.country?.let { country ->
            Tags.Base(
                text = country.name,
                startContent = {
                    AsyncImage(
                        modifier = Modifier
                            .size(16.dp)
                            .clip(CircleShape),
                        model = country.img,
                        contentDescription = null,
                        error = painterResource(id = CoreFigmaR.drawable.placeholder_image),
                        fallback = painterResource(id = CoreFigmaR.drawable.placeholder_team),
                        contentScale = ContentScale.FillBounds,
                    )
                },
                appearance = Tags.Appearance.Purple,
                onClick = onNationalTeamClick,
            )
        } ?: when (state) {
            is ProfileScreenUiState.MyProfileUiState -> Tags.Base(
                textId = CoreStringR.string.common_action_choose_country,
                startIconId = CoreFigmaR.drawable.base_flag,
                appearance = Tags.Appearance.Secondary,
                onClick = onJoinNationalTeamClick,
            )
            is ProfileScreenUiState.UserProfileUiState -> Tags.Base(
                textId = CoreStringR.string.common_no_country,
                startIconId = CoreFigmaR.drawable.base_flag,
                appearance = Tags.Appearance.GreySecondary,
            )
            // A null state, or any other subtype, draws no country tag.
            null -> Unit
            else -> Unit
        }
    }
}
