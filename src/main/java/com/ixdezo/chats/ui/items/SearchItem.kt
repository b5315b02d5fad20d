/*
 * Renders one row of a search result list as either a user or a team, chosen by the view state's
 * type. SearchItem rounds only the top corners when isTop and only the bottom corners when isBot,
 * so neighbouring rows can read as one card. It then clips the row, paints the content background
 * and attaches the click handler before handing off to a private user or team row. Both rows share
 * one layout: a 32 dp image with a fallback drawable, beside a column holding a title and a
 * secondary caption.
 */
package com.ixdezo.chats.ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixdezo.chats.ui.viewstate.ChatTeamViewState
import com.ixdezo.chats.ui.viewstate.ChatUserViewState
import com.ixdezo.chats.ui.viewstate.SearchItemViewState
import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.getRegular
import java.util.UUID

@Composable
fun SearchItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isTop: Boolean,
    isBot: Boolean,
    viewState: SearchItemViewState,
) {
    val cornerRadiusDefault = 8.dp
    // Example: the first of three rows gets isTop true and isBot false, so only its top corners
    // are 8 dp. A row that is both first and last gets all four corners rounded.
    val topCornerRadius = if (isTop) cornerRadiusDefault else 0.dp
    val bottomCornerRadius = if (isBot) cornerRadiusDefault else 0.dp

    val shape = RoundedCornerShape(
        topStart = topCornerRadius,
        topEnd = topCornerRadius,
        bottomEnd = bottomCornerRadius,
        bottomStart = bottomCornerRadius
    )

    // The clip comes before background and clickable, so the fill and the click area follow the
    // rounded shape. Padding is appended later by each branch, which keeps it inside the
    // clickable, clipped area.
    val itemModifier = modifier
        .fillMaxWidth()
        .clip(shape)
        .background(Theme.colors.backgroundContent)
        .clickable { onClick() }

    val user = viewState.userViewState
    val team = viewState.teamViewState

    // A type whose matching state is null, such as USER with userViewState null, falls through
    // both branches, and nothing is drawn for that item at all.
    if (viewState.type == SearchItemViewState.Type.USER && user != null)  {
        ChatItemUser(model = user, modifier = itemModifier.padding(12.dp))
    } else if (viewState.type == SearchItemViewState.Type.TEAM && team != null) {
        ChatItemTeam(model = team, modifier = itemModifier.padding(12.dp))
    }
}

@Composable
private fun ChatItemUser(
    model: ChatUserViewState,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // If the photo cannot be loaded, the base_user drawable is painted instead. The profile
        // name doubles as the accessibility description.
        AsyncImage(
            model = model.photo,
            contentDescription = model.profileName,
            error = painterResource(R.drawable.base_user),
            modifier = Modifier
                .size(32.dp)
                .clip(Theme.shapes.mediumRadius),
        )
        Column(modifier = Modifier.padding(start = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = model.profileName,
                style = Theme.typography.body2.getRegular(),
                color = Theme.colors.textBase
            )
            // The caption line exists only when the user has a team name. Without one, the column
            // holds the name alone and no spacing gap is added.
            model.teamName?.let {
                Text(
                    text = it,
                    color = Theme.colors.textSecondary,
                    style = Theme.typography.caption.getRegular()
                )
            }

        }
    }
}

@Composable
private fun ChatItemTeam(
    model: ChatTeamViewState,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // This mirrors the user row, but with the team image and the base_team fallback.
        AsyncImage(
            model = model.img,
            contentDescription = model.name,
            error = painterResource(R.drawable.base_team),
            modifier = Modifier
                .size(32.dp)
                .clip(Theme.shapes.mediumRadius),
        )
        Column(modifier = Modifier.padding(start = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = model.name,
                style = Theme.typography.body2.getRegular(),
                color = Theme.colors.textBase
            )
            // membersCount is passed as the format argument of the subtitle string resource, so
            // the text's wording comes from that resource.
            Text(
                text = stringResource(
                    com.ixdezo.core.resources.strings.R.string.chat_subtitle_users_count,
                    model.membersCount
                ),
                color = Theme.colors.textSecondary,
                style = Theme.typography.caption.getRegular()
            )
        }
    }
}

/**
 * The preview draws a single user row with both ends rounded and no team state, so only the USER
 * branch is shown.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun SearchItemPreview() {
    Theme {
        SearchItem(
            onClick = {},
            isTop = true,
            isBot = true,
            viewState = SearchItemViewState(
                userViewState = ChatUserViewState(
                    uid = UUID.randomUUID().toString(),
                    profileName = "Александр Сергеевич Пушкин",
                    teamID = "teamID",
                    teamName = "Quod",
                    photo = ""
                ),
                type = SearchItemViewState.Type.USER,
                teamViewState = null
            )
        )
    }
}
