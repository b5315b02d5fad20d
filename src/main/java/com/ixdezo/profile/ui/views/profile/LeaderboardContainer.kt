/*
 * Shows a heading and a horizontal row of leaderboard rating cards, one per sport, each of which
 * reports its sport through onClick when tapped. The ratings list has three states: null means not
 * yet loaded and shows five shimmering placeholders, an empty list hides the whole section, and a
 * filled list shows real cards. isRefreshing makes real cards shimmer as well while new data is
 * fetched.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.model.Sport
import com.ixdezo.profile.models.LeaderboardRating
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.components.cards.CardWithShimmer
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun LeaderboardContainer(
    modifier: Modifier = Modifier,
    ratings: List<LeaderboardRating>?,
    isRefreshing: Boolean,
    onClick: (Sport) -> Unit
) {
    // An empty list returns before the heading is drawn, so nothing appears at all; null still
    // falls through so the placeholders can render.
    if (ratings != null && ratings.isEmpty()) {
        return
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.common_leaderboard_last_weak),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Theme.colors.textBase,
            style = Theme.typography.subtitle1.semiBold
        )
        // The 62dp minimum height matches the cards' own minimum size, so the row never shrinks
        // below a single card's height.
        LazyRow(
            modifier = Modifier
                .defaultMinSize(minHeight = 62.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (ratings != null) {
                ratings.forEach { rating ->
                    item {
                        RatingItem(rating, isRefreshing, onClick)
                    }
                }
            } else {
                // No ratings yet: show loading placeholders
                items(5) {
                    RatingItem()
                }
            }
        }
    }
}

@Composable
private fun RatingItem(
    rating: LeaderboardRating? = null,
    isRefreshing: Boolean = true,
    onClick: ((Sport) -> Unit)? = null
) {
    // Placeholders are called with no arguments, so the defaults (null rating, refreshing true)
    // always make them shimmer; a real rating shimmers only while isRefreshing is true.
    val cardLoading = isRefreshing || rating == null
    // A click handler is attached only when both a callback and a rating exist, so placeholder
    // cards never react to taps.
    val cardModifier = if (onClick != null && rating != null) {
        Modifier.clickable { onClick(rating.sport) }
    } else {
        Modifier
    }
    CardWithShimmer(
        isLoading = cardLoading,
        modifier = cardModifier.defaultMinSize(minWidth = 62.dp, minHeight = 62.dp),
        content = {
            if (rating != null) {
                // Content is drawn only for a real rating; a placeholder card stays empty and
                // takes its size from the 62dp minimum.
                Column(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = when (rating.sport) {
                            Sport.All -> stringResource(R.string.common_all_sports_overall)
                            Sport.Soccer -> stringResource(R.string.common_sports_1)
                            Sport.Basketball -> stringResource(R.string.common_sports_5)
                            Sport.Hockey -> stringResource(R.string.common_sports_2)
                            Sport.Tennis -> stringResource(R.string.common_sports_3)
                        },
                        color = Theme.colors.textSecondary,
                        style = Theme.typography.caption.semiBold
                    )
                    // The position is passed to format with ',' before being displayed as text.
                    Text(
                        text = rating.position.format(','),
                        color = Theme.colors.textBase,
                        style = Theme.typography.subtitle1.semiBold
                    )
                }
            }
        }
    )
}
