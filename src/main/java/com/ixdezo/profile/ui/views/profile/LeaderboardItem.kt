/*
 * Builds the leaderboard row from the given profile's ratings and the screen's refresh flag,
 * reporting the tapped Sport.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdezo.model.Sport
import com.ixdezo.profile.ui.state.ProfileScreenUiState

@Composable
fun LazyItemScope.LeaderboardItem(
    profile: ProfileScreenUiState.ProfileUiState?,
    profileUiState: ProfileScreenUiState,
    onLeaderboardClick: (Sport) -> Unit,
) {
    LeaderboardContainer(
        modifier = Modifier.padding(top = 16.dp),
        ratings = profile?.leaderboardRatings,
        isRefreshing = profileUiState.isRefreshing,
        onClick = onLeaderboardClick
    )
}
