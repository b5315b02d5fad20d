/*
 * Builds the buffs row for the UserProfileUiState variant and passes the buffs count and refresh
 * flag to BuffsContainer.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdezo.profile.ui.state.ProfileScreenUiState

@Composable
fun LazyItemScope.BuffsItem(
    profileUiState: ProfileScreenUiState,
    onBuffsPortfolioClick: (Boolean) -> Unit,
) {
    BuffsContainer(
        modifier = Modifier.padding(top = 8.dp),
        onBuffsClick = remember {
            {
                onBuffsPortfolioClick(false)
            }
        },
        isRefreshing = profileUiState.isRefreshing,
        buffsCount = (profileUiState.profile as ProfileScreenUiState.UserProfileUiState).buffsCount,
    )
}
