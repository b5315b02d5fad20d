/*
 * Shows a titled community section with two equal-width cards side by side: one for the friends
 * count and one for the followers count. CommunityContainer builds the title and the row, and
 * passes each count, the shared refresh flag and a click callback to CommunityItem. Each card is
 * marked as loading while its count is null or a refresh is running. A card becomes clickable only
 * once its count exists.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.compose.components.cards.CardWithShimmer
import com.ixdezo.ui.compose.extensions.conditional
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold

@Composable
fun CommunityContainer(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    friendsCount: Int?,
    followersCount: Int?,
    friendsClick: () -> Unit,
    followersClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.community_title),
            color = Theme.colors.textBase,
            style = Theme.typography.subtitle1.semiBold
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both cards get weight 1f with an 8dp spacer between them, so they split the
            // remaining row width evenly whatever their counts are.
            CommunityItem(
                modifier = Modifier.weight(1f),
                count = friendsCount,
                isRefreshing = isRefreshing,
                text = stringResource(R.string.common_friends),
                onClick = friendsClick
            )
            Spacer(modifier = Modifier.width(8.dp))
            CommunityItem(
                modifier = Modifier.weight(1f),
                count = followersCount,
                isRefreshing = isRefreshing,
                text = stringResource(R.string.common_followers),
                onClick = followersClick
            )
        }
    }
}

@Composable
private fun CommunityItem(
    modifier: Modifier = Modifier,
    count: Int?,
    isRefreshing: Boolean,
    text: String,
    onClick : () -> Unit
) {
    // Loading and clickability follow different rules. During a refresh with a known count of 5,
    // the card is loading but still clickable, because clickable depends only on count being
    // non-null.
    CardWithShimmer(
        isLoading = count == null || isRefreshing,
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .conditional(count != null, Modifier.clickable(onClick = onClick))
    ) {
        // With no count, the card gets no content at all. It stays an empty 44dp card with no
        // label, and taps do nothing.
        if (count == null) return@CardWithShimmer

        Row(
            modifier = Modifier
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The label is weighted to take the width left over and is cut to one ellipsized line,
            // so a long label gives way before the count text.
            Text(
                text = text,
                modifier = modifier.weight(1f),
                color = Theme.colors.textBase,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Theme.typography.body2.regular
            )

            Spacer(modifier = Modifier.width(16.dp))

            // The early return above lets count be used here as a non-null Int.
            Text(
                text = count.format(),
                color = Theme.colors.textBase,
                maxLines = 1,
                style = Theme.typography.subtitle1.semiBold
            )
        }
    }
}

/**
 * Sets isRefreshing to false and gives both counts, so the preview shows both cards with their
 * content and click handling.
 */
@Preview
@Composable
private fun CommunityContainerPreview() {
    Theme {
        CommunityContainer(
            isRefreshing = false,
            friendsCount = 100_020,
            followersCount = 33_008,
            friendsClick = {},
            followersClick = {}
        )
    }
}
