/*
 * Draws one row of the followers and friends lists from a FollowerItemUiState. Each row rounds
 * only the corners its place in the list calls for. Clicking anywhere on a loaded row opens that
 * user, while the action button passes the user id and the row's current state to
 * onFollowUnfollowClick, so the receiver can tell a follow from an unfollow. Rows not loaded yet
 * keep the card's background and size but show no content and take no clicks.
 */
package com.ixdezo.profile.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.strings.R
import com.ixdezo.profile.models.Follower
import com.ixdezo.ui.compose.components.buttons.Buttons
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

/** A row of the followers list: the user and what the signed-in user may do about them. */
data class FollowerItemUiState(
    val follower: Follower,
    val state: State,
) {
    /** Follow: not followed yet; Following: followed, a click unfollows; Me: the signed-in user, no button. */
    enum class State { Follow, Following, Me }
}

/**
 * One user of the list; a row not loaded yet ([uiState] null) is an empty row of the same height.
 * Only the first and last rows round their outer corners, so the rows form one card.
 */
@Composable
fun FollowerItem(
    uiState: FollowerItemUiState?,
    isFirst: Boolean,
    isLast: Boolean,
    onFollowerClick: (Follower) -> Unit,
    onFollowUnfollowClick: (id: Int, FollowerItemUiState.State) -> Unit,
) {
    // Example: in a one-row list, isFirst and isLast are both true and all four corners are 8dp. A
    // middle row has square corners, so neighbouring rows join into one card.
    val shape = RoundedCornerShape(
        topStart = if (isFirst) 8.dp else 0.dp,
        topEnd = if (isFirst) 8.dp else 0.dp,
        bottomStart = if (isLast) 8.dp else 0.dp,
        bottomEnd = if (isLast) 8.dp else 0.dp,
    )
    // The minimum height is applied before the padding, so an empty row is exactly 56dp tall. clip
    // comes after background so the click ripple stays inside the rounded corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .background(color = Theme.colors.backgroundContent, shape = shape)
            .clip(shape)
            .then(if (uiState != null) Modifier.clickable { onFollowerClick(uiState.follower) } else Modifier)
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Placeholder rows stop here, once the background and size are set.
        if (uiState == null) return@Row
        val follower = uiState.follower
        AsyncImage(
            model = follower.photo,
            shape = Theme.shapes.smallRadius,
            placeholder = AsyncImage.Placeholder.Avatar,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column the leftover width, so long names ellipsize before the
        // button instead of pushing it off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = follower.profileName,
                style = Theme.typography.body2.regular,
                color = Theme.colors.textBase,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The team line appears only when teamName is non-null, so a row without a team shows
            // the name alone.
            follower.teamName?.let {
                Text(
                    text = it,
                    style = Theme.typography.caption.regular,
                    color = Theme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // The state passed back is the row's current one: Follow from a Follow row, Following from
        // a Following row. Me draws nothing, so a user's own row never fires the callback.
        when (uiState.state) {
            FollowerItemUiState.State.Follow -> Buttons.Small.TextResponsive(
                textId = R.string.common_button_follow,
                onClick = { onFollowUnfollowClick(follower.id, uiState.state) },
            )
            FollowerItemUiState.State.Following -> Buttons.Small.TextResponsive(
                textId = R.string.common_button_following,
                appearance = Buttons.Appearance.Secondary,
                onClick = { onFollowUnfollowClick(follower.id, uiState.state) },
            )
            FollowerItemUiState.State.Me -> Unit
        }
    }
}
