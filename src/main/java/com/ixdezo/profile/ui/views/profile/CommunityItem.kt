/*
 * Builds the community row with friend and follower counts from the given profile, using a
 * separate tap callback for each.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdezo.profile.ui.state.ProfileScreenUiState

@Composable
fun LazyItemScope.CommunityItem(
    profile: ProfileScreenUiState.ProfileUiState?,
    profileUiState: ProfileScreenUiState,
    onFriendsClick: () -> Unit,
    onFollowersClick: () -> Unit,
) {
    CommunityContainer(
        modifier = Modifier.padding(top = 16.dp),
        friendsCount = profile?.friendsCount,
        followersCount = profile?.followersCount,
        isRefreshing = profileUiState.isRefreshing,
        friendsClick = onFriendsClick,
        followersClick = onFollowersClick
    )
}
