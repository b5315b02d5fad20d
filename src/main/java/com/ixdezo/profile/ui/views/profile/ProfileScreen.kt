/*
 * Lays out the profile screen as a scaffolded box with three stacked layers: a collapsing top
 * navigation bar, a pull-to-refresh indicator and a lazy list of profile content. Every layer
 * reads the same ProfileScreenUiState, and user actions go out through the callback parameters,
 * which all default to no-ops. The list's scroll state decides whether the bar is collapsed. The
 * pull-refresh state is shared by the list, which receives the gesture, and the indicator, which
 * draws it. Loading and error dialogs are added after the scaffold, based on flags in the same
 * state.
 */
package com.ixdezo.profile.ui.views.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.ixdezo.banners.model.Banners
import com.ixdezo.common.errors.exception.BofpException
import com.ixdezo.core.ui.common.R
import com.ixdezo.model.Sport
import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.profile.ui.state.ProfileScreenUiState
import com.ixdezo.profile.ui.state.ProfileScreenUiState.ProfileUiState.MenuState
import com.ixdezo.profile.ui.state.ProfileScreenUiState.UserProfileUiState
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.components.refresh.PullToRefresh
import com.ixdezo.ui.compose.extensions.toPx
import com.ixdezo.ui.compose.theme.Theme

/**
 * Holds no state of its own except scroll and pull-refresh state, so the caller must pass a new
 * profileUiState to change what is shown, for example by clearing error in onDismissError.
 */
@Composable
fun ProfileScreen(
    profileUiState: ProfileScreenUiState,
    messageCount: Int = 0,
    bannersImg: List<Banners> = emptyList(),
    showBackButton: Boolean = false,
    onMenuClick: (MenuState) -> Unit = {},
    onAvatarClick: () -> Unit = {},
    onTeamClick: (teamId: Int) -> Unit = {},
    onCreateTeamClick: () -> Unit = {},
    onNationalTeamClick: () -> Unit = {},
    onJoinNationalTeamClick: () -> Unit = {},
    onBuffClick: () -> Unit = {},
    onCurrencyClick: (BalanceGroup) -> Unit = {},
    onBuffsPortfolioClick: (isAuthor: Boolean) -> Unit = {},
    onStocksPortfolioClick: () -> Unit = {},
    onLeaderboardClick: (Sport) -> Unit = {},
    onCareerClick: (Sport) -> Unit = {},
    onChooseGenderClick: () -> Unit = {},
    onFriendsClick: () -> Unit = {},
    onFollowersClick: () -> Unit = {},
    onOpenChatsClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onBannerClick: (banner: Banners) -> Unit = {},
    onDismissError: () -> Unit = {},
) {
    // Remembered across recompositions so scroll position survives state updates, and the collapse
    // check below reads it.
    val listState = rememberLazyListState()
    // Built from isRefreshing, so the same flag drives both the gesture state and the
    // PullToRefresh indicator below.
    val refreshState = rememberPullRefreshState(
        refreshing = profileUiState.isRefreshing,
        onRefresh = onRefresh,
    )

    Scaffold { padding ->
        Box(
            modifier = Modifier.padding(padding),
            contentAlignment = Alignment.TopStart,
        ) {
            // Converts the app bar height dimension to pixels, because scrollIsCollapsed is given
            // a pixel threshold.
            val navBarHeightPx = dimensionResource(R.dimen.app_bar_height).toPx()
            // derivedStateOf reads listState inside its lambda, so isCollapsed is recomputed as
            // the list scrolls, but dependent UI recomposes only when the boolean result changes.
            val isCollapsed by remember {
                derivedStateOf {
                    listState.scrollIsCollapsed(navBarHeightPx)
                }
            }

            // False when profile is null or is not a UserProfileUiState, so the bar gets isFriend
            // = true only for a user profile marked as a friend.
            val isUserFriend = (profileUiState.profile as? UserProfileUiState)?.isFriend ?: false
            // Null while profile is null, as in the default state used by the preview.
            val profileInfo = profileUiState.profile?.userInfo

            CollapsedNavigationBar(
                modifier = Modifier
                    .zIndex(2f) // указываем, что панель с данными должна быть выше обычных данных
                    .statusBarsPadding(),
                isCollapsed = isCollapsed,
                showBackButton = showBackButton,
                userInfo = profileInfo,
                isFriend = isUserFriend,
            ) {
                // ProfileNavigationBarActions returns a function that is applied to the bar's
                // receiver scope via (this), so its actions are laid out inside that scope.
                ProfileNavigationBarActions(
                    profileUiState = profileUiState,
                    onOpenChatsClick = onOpenChatsClick,
                    messageCount = messageCount,
                    onMenuClick = onMenuClick,
                )(this)
            }

            // With zIndex 3 the indicator is drawn over both the navigation bar (2) and the list,
            // which has the default index.
            PullToRefresh(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .zIndex(3f),
                refreshing = profileUiState.isRefreshing,
                state = refreshState,
            )

            // pullRefresh here feeds the list's overscroll into refreshState, and the same state
            // object drives the indicator above.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(refreshState),
                state = listState,
                contentPadding = PaddingValues(bottom = 24.dp),
            ) {
                // Like the bar actions, this returns a builder that is invoked with the
                // LazyListScope (this) to add the profile items.
                ProfileLazyListContent(
                    bannersImg = bannersImg,
                    profileUiState = profileUiState,
                    onAvatarClick = onAvatarClick,
                    onTeamClick = onTeamClick,
                    onCreateTeamClick = onCreateTeamClick,
                    onNationalTeamClick = onNationalTeamClick,
                    onJoinNationalTeamClick = onJoinNationalTeamClick,
                    onBuffClick = onBuffClick,
                    onBannerClick = onBannerClick,
                    onCurrencyClick = onCurrencyClick,
                    onStocksPortfolioClick = onStocksPortfolioClick,
                    onBuffsPortfolioClick = onBuffsPortfolioClick,
                    onLeaderboardClick = onLeaderboardClick,
                    onCareerClick = onCareerClick,
                    onChooseGenderClick = onChooseGenderClick,
                    onFriendsClick = onFriendsClick,
                    onFollowersClick = onFollowersClick
                )(this)
            }
        }
    }

    // Depends only on isLoading, separate from isRefreshing, so pull-to-refresh alone does not
    // show this dialog.
    if (profileUiState.isLoading) {
        ProgressDialog()
    }

    // The title is the exception message only for a BofpException; any other error type passes a
    // null title.
    profileUiState.error?.let { error ->
        ErrorDialog(
            onDismiss = onDismissError,
            title = (error as? BofpException)?.message,
        )
    }
}

/**
 * Renders the screen with a default ProfileScreenUiState and every callback left at its no-op
 * default.
 */
@Preview
@Composable
private fun ProfileScreenPreview() = Theme {
    ProfileScreen(profileUiState = ProfileScreenUiState())
}
