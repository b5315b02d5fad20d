/*
 * Renders a single search result row with Compose. SearchItemView picks a background shape from
 * the row's place in a group and makes the whole row clickable, reporting the contestant id and a
 * SearchType. It then branches on the SearchItem subtype. Tournaments get their own layout: a
 * circular image, a sport icon and a type caption. Teams and users share a layout with a
 * rounded-square image and a caption chosen per subtype. Sport.toIcon supplies the drawable for
 * the tournament's sport.
 */
package com.ixdezo.search.ui.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.ixdezo.core.resources.figma.R
import com.ixdezo.model.Sport
import com.ixdezo.search.mapper.toStringResource
import com.ixdezo.search.model.SearchItem
import com.ixdezo.search.model.SearchType
import com.ixdezo.search.model.toType
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

/**
 * The isFirst and isLast flags let a list of rows look like one card, and onItemClick defaults to
 * a no-op so callers may omit it.
 */
@Composable
internal fun SearchItemView(
    state: SearchItem,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    onItemClick: (
        id: Long,
        type: SearchType,
    ) -> Unit = { _, _ ->
    },
) {
    // Only the first row rounds its top corners and only the last row rounds its bottom ones, each
    // at 8dp. Middle rows stay square, and a lone row passed both flags is rounded on all four
    // corners.
    val itemShape = RoundedCornerShape(
        topStart = if (isFirst) 8.dp else 0.dp,
        topEnd = if (isFirst) 8.dp else 0.dp,
        bottomStart = if (isLast) 8.dp else 0.dp,
        bottomEnd = if (isLast) 8.dp else 0.dp,
    )

    // The background is drawn with itemShape and then clipped to the same shape before clickable,
    // so the press indication also stays inside the rounded corners.
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = 44.dp)
            .background(color = Theme.colors.backgroundContent, shape = itemShape)
            .clip(itemShape)
            .clickable {
                // The id always comes from the contestant, and the SearchType is derived from the
                // subtype, so the caller can tell equal ids of different kinds apart.
                onItemClick(
                    state.contestant.id,
                    state.toType()
                )
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The when covers all three subtypes, and Team and User reuse one layout.
        when (state) {
            is SearchItem.Team -> TeamOrUserItem(state)
            is SearchItem.Tournament -> TournamentItem(state)
            is SearchItem.User -> TeamOrUserItem(state)
        }
    }
}

@Composable
private fun TournamentItem(
    tournament: SearchItem.Tournament,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tournament images are circular and fall back to the tournament placeholder while loading
        // or when there is no image.
        AsyncImage(
            model = tournament.contestant.img,
            shape = CircleShape,
            placeholder = AsyncImage.Placeholder.Tournament,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = tournament.contestant.name,
                style = Theme.typography.body2.regular,
                color = Theme.colors.textBase,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The sport icon is decorative, so contentDescription is null. It is 14dp and
                // tinted to match the secondary caption text.
                Icon(
                    painterResource(tournament.sport.toIcon()),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Theme.colors.iconSecondary
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = tournament.type.toStringResource(),
                    style = Theme.typography.caption.regular,
                    color = Theme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

@Composable
private fun TeamOrUserItem(
    item: SearchItem,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Unlike tournaments, teams and users use the theme's small-radius shape rather than a
        // circle.
        AsyncImage(
            model = item.contestant.img,
            shape = Theme.shapes.smallRadius,
            placeholder = when (item) {
                is SearchItem.Team -> AsyncImage.Placeholder.Team
                is SearchItem.User -> AsyncImage.Placeholder.Avatar
                else -> AsyncImage.Placeholder.Team
            }
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = item.contestant.name,
                style = Theme.typography.body2.regular,
                color = Theme.colors.textBase,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A team shows its joined count through a plural resource, with joined used both to
            // pick the form and as the number. For example, joined = 1 selects the singular form
            // and prints 1. A user shows the team name, or an empty caption when it is null. The
            // Tournament branch only keeps the when exhaustive.
            Text(
                text = when (item) {
                    is SearchItem.Team -> pluralStringResource(
                        com.ixdezo.core.resources.strings.R.plurals.common_count_players,
                        item.joined,
                        item.joined,
                    )
                    is SearchItem.Tournament -> item.type.toStringResource()
                    is SearchItem.User -> item.teamName.orEmpty()
                },
                style = Theme.typography.caption.regular,
                color = Theme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}


@Composable
private fun Sport.toIcon() = when (this) {
    // All has no icon of its own and reuses the soccer ball, the same drawable as Soccer.
    Sport.All -> R.drawable.sports_soccer_ball
    Sport.Soccer -> R.drawable.sports_soccer_ball
    Sport.Basketball -> R.drawable.sports_basketball_ball
    Sport.Hockey -> R.drawable.sports_hockey_puck
    Sport.Tennis -> R.drawable.sports_tennis_ball
}

/**
 * Renders in both light and dark variants inside the app Theme.
 */
@PreviewLightDark
@Composable
private fun SearchItemPreview() = Theme {

}
