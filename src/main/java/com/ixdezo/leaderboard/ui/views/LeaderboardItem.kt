/*
 * Draws one fixed-height leaderboard row for either a team or a user, or a shimmering skeleton
 * while the state is still null. A single nullable LeaderboardItemUiState drives everything: it
 * decides the border, whether the row can be clicked and which subtype-specific parts are shown.
 * The row shows the position, avatar, name and value, plus a team line for users. A transparent
 * box layered over the end of the row sends points taps to a separate optional callback.
 */
package com.ixdezo.leaderboard.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.abs

import com.ixdezo.core.resources.figma.R
import com.ixdezo.leaderboard.models.LeaderboardItemUiState
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.extensions.badgeAvatarLft
import com.ixdezo.ui.compose.extensions.badgeAvatarLfp
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

/**
 * Tapping the row calls onTeamClick or onUserClick with the item id, depending on the state's
 * subtype. Passing null for onPointsClick turns off the points touch area, while the row itself
 * stays clickable whenever state is non-null.
 */
@Composable
fun LeaderboardItem(
    state: LeaderboardItemUiState?,
    onUserClick: (userId: Long) -> Unit,
    onTeamClick: (teamId: Long) -> Unit,
    onPointsClick: ((state: LeaderboardItemUiState?) -> Unit)?,
) {
    // The modifiers apply in order, so clip comes before background and the rounded shape cuts the
    // fill; the border is drawn after the background with the same shape so their corners match.
    Box(
        modifier = Modifier
            .height(58.dp)
            .fillMaxWidth()
            .clip(Theme.shapes.mediumRadius)
            .background(Theme.colors.backgroundBase)
            .run {
                // Only the current player's row gets a 1dp border that fades from a fully
                // transparent accent on the left to the full accent on the right; null state
                // counts as not me.
                if (state?.isMe == true) {
                    border(
                        width = 1.dp,
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                Theme.colors.backgroundAccent.copy(alpha = 0f),
                                Theme.colors.backgroundAccent,
                            ),
                        ),
                        shape = Theme.shapes.mediumRadius,
                    )
                } else {
                    this
                }
            }
            .clickable(
                enabled = state != null,
                onClick = {
                    when (state) {
                        is LeaderboardItemUiState.TeamUiState -> onTeamClick(state.id)
                        is LeaderboardItemUiState.UserUiState -> onUserClick(state.id)
                        else -> Unit
                    }
                },
            )
            .run {
                // Shimmer is added only for the null placeholder, so loaded rows keep the plain
                // modifier chain unchanged.
                if (state != null) {
                    this
                } else {
                    run {
                        val shimmer = shimmer()
                        run {
                            then(shimmer)
                        }
                    }
                }
            },
    ) {
        // Nothing is laid out inside a null row, so the placeholder is just the shimmering rounded
        // box at full height and width.
        if (state != null) {
            Row(
                modifier = Modifier.fillMaxSize().padding(start = 8.dp, end = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The fixed 38dp width keeps names aligned across rows whatever the rank length;
                // up to three lines are allowed before the text is cut with an ellipsis.
                Text(
                    text = state.position.toString(),
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .align(Alignment.CenterVertically)
                        .width(38.dp),
                    color = Theme.colors.textBase,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = run {
                        // The font shrinks as the rank gets longer, using the absolute value so
                        // negative ranks follow the same steps: 7 or -7 uses body2, 250 uses
                        // caption, and 1234 uses overline.
                        when (abs(state.position)) {
                            in 0 until 100 -> Theme.typography.body2.regular
                            in 100 until 1000 -> Theme.typography.caption.regular
                            else -> Theme.typography.overline.regular
                        }
                    },
                )
                // This when has no else branch, so Team and User are the only subtypes a non-null
                // state can have here; adding a subtype would require a new branch here and in the
                // badge selection.
                val placeholder = when (state) {
                    is LeaderboardItemUiState.TeamUiState -> AsyncImage.Placeholder.Team
                    is LeaderboardItemUiState.UserUiState -> AsyncImage.Placeholder.Avatar
                }
                run {
                    // A badge modifier is added only when the team is looking for players or the
                    // user is looking for a team; otherwise the plain Modifier leaves the avatar
                    // unchanged.
                    val badge = when (state) {
                        is LeaderboardItemUiState.TeamUiState -> {
                            if (state.isLookingPlayers) Modifier.badgeAvatarLfp() else Modifier
                        }

                        is LeaderboardItemUiState.UserUiState -> {
                            if (state.isLookingTeam) Modifier.badgeAvatarLft() else Modifier
                        }
                    }
                    val shape = Theme.shapes.mediumRadius
                    // The badge is chained after the clip to the 32dp rounded shape, so whatever
                    // it draws comes after the clipped avatar area.
                    val modifier = Modifier.size(32.dp).clip(shape).align(Alignment.CenterVertically).then(badge)
                    AsyncImage(
                        model = state.photo,
                        modifier = modifier,
                        placeholder = placeholder,
                        alignment = Alignment.TopStart,
                        contentScale = ContentScale.FillBounds,
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The weight gives the name column all width left after the fixed 38dp rank and
                // 32dp avatar slots, so a long name gets an ellipsis instead of pushing the value
                // out.
                Column(
                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = state.name,
                            color = Theme.colors.textBase,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Theme.typography.body2.regular,
                        )
                        // The celebrity icon appears only for users; teams have no such flag.
                        if (state is LeaderboardItemUiState.UserUiState && state.isCelebrity) {
                            Image(
                                painter = painterResource(R.drawable.base_celebrity_user),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp).clip(Theme.shapes.mediumRadius),
                            )
                        }
                        // This weighted spacer takes the leftover width in the name row, pushing
                        // the value text against the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = state.value.format(),
                            color = Theme.colors.textBase,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Theme.typography.body2.regular,
                        )
                    }
                    // Only user rows get a second line, and a user without a team shows "-" so the
                    // row height and layout stay the same.
                    if (state is LeaderboardItemUiState.UserUiState) {
                        Text(
                            text = state.teamName ?: "-",
                            color = Theme.colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Theme.typography.overline.regular,
                        )
                    }
                }
            }
            // Touch area over the points value at the end of the row
            run {
                // The box is placed after the Row inside the outer Box, so it is stacked on top of
                // the value at the end, covering the full row height over a 64dp strip.
                val modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight().width(64.dp)
                Box(
                    modifier = modifier.run {
                        val interactionSource = remember { MutableInteractionSource() }
                        // The click lambda is rebuilt only when the callback or the state changes,
                        // so it always passes the latest state to onPointsClick.
                        val onClick = remember<() -> Unit>(onPointsClick, state) {
                            { onPointsClick?.invoke(state) }
                        }
                        // The ripple is unbounded with a 48dp radius, so the feedback can reach
                        // past the 64dp strip; the area is enabled only when onPointsClick is
                        // non-null.
                        clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = false, radius = 48.dp),
                            enabled = onPointsClick != null,
                            onClick = onClick,
                        )
                    },
                )
            }
        }
    }
}

/**
 * Previews the null loading state, which shows the shimmer placeholder.
 */
@Preview
@Composable
private fun LeaderboardItemPreview() {
    Theme {
        LeaderboardItem(
            state = null,
            onUserClick = {},
            onTeamClick = {},
            onPointsClick = null,
        )
    }
}
