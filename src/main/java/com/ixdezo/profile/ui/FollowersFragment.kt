/*
 * Shows a user's friends (page 0) and followers (page 1) in a pager with a segmented control. Each
 * page builds a FollowersList from the view model's paging flow, search text flow and search
 * callback for that tab. FollowersList puts a search field in a container that collapses as the
 * list scrolls, then draws rows from LazyPagingItems. Row clicks go to ProfileNavigation, follow
 * buttons go to the view model, and a non-null view model error shows a dialog over the screen.
 */
package com.ixdezo.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.ixdezo.core.resources.strings.R
import com.ixdezo.profile.ProfileNavigation
import com.ixdezo.profile.models.Follower
import com.ixdezo.profile.ui.views.FollowerItem
import com.ixdezo.profile.ui.views.FollowerItemUiState
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.bars.SegmentedControlBar
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.layout.CollapsedContainer
import com.ixdezo.ui.compose.components.screens.PagerWithSegmentedControl
import com.ixdezo.ui.compose.components.screens.PagingItemList
import com.ixdezo.ui.compose.components.search.Search
import com.ixdezo.ui.compose.theme.Theme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

/**
 * A user's friends and followers (ProfileNavigation.navigateToFriends / navigateToFollowers, from
 * the profile's community card): two tabs, each list searched by name; a row opens that user's
 * profile, its button follows or unfollows them.
 */
@AndroidEntryPoint
class FollowersFragment : Hilt_FollowersFragment() {

    /**
     * Set by Hilt before use; here it is only used to open a follower's profile by its id.
     */
    @Inject
    lateinit var profileNavigation: ProfileNavigation

    /**
     * Scoped to this fragment; its args give the title and which tab opens first.
     */
    private val viewModel: FollowersViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Any non-null value here keeps the error dialog at the bottom of this method in
        // composition.
        val error by viewModel.error.collectAsState()
        Column(Modifier.fillMaxSize()) {
            // The bar shows the viewed user's name from args, not the name of the selected tab.
            NavigationBar(title = viewModel.args.userName)
            // Tab order must match isFriends = page == 0. For example, isFollowersSelected true
            // gives initialPage 1, the followers tab.
            PagerWithSegmentedControl(
                tabData = listOf(
                    SegmentedControlBar.Item(stringResource(R.string.common_friends)),
                    SegmentedControlBar.Item(stringResource(R.string.common_followers)),
                ),
                initialPage = if (viewModel.args.isFollowersSelected) 1 else 0,
            ) { page ->
                val isFriends = page == 0
                // Each page picks its flows and callbacks by isFriends, so both tabs share one
                // layout and differ only in data. Follow or unfollow goes to the same view model
                // method on both tabs.
                FollowersList(
                    followersFlow = (if (isFriends) viewModel.friends else viewModel.followers).collectAsLazyPagingItems(),
                    searchFlow = if (isFriends) viewModel.friendsSearch else viewModel.followersSearch,
                    onSearchListener = if (isFriends) viewModel::searchFriends else viewModel::searchFollowers,
                    onFollowerClick = { profileNavigation.navigateToProfile(it.id) },
                    onFollowUnfollowClick = viewModel::followUnfollow,
                    emptyText = stringResource(if (isFriends) R.string.common_no_friends else R.string.common_no_followers),
                )
            }
        }
        // The dialog stays while error is non-null; dismissing it hands control to dismissError.
        error?.let { ErrorDialog(onDismiss = viewModel::dismissError, message = it.message) }
    }
}

/**
 * Opt-in is required because the TopAppBarDefaults scroll behavior used below is experimental in
 * Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FollowersList(
    followersFlow: LazyPagingItems<FollowerItemUiState>,
    searchFlow: StateFlow<String>,
    onSearchListener: (String) -> Unit,
    onFollowerClick: (Follower) -> Unit,
    onFollowUnfollowClick: (id: Int, FollowerItemUiState.State) -> Unit,
    emptyText: String
) {
    // With enterAlways, the search bar hides while the list scrolls down and comes back on any
    // upward scroll. rememberTopAppBarState keeps the collapse offset across recompositions.
    val topAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(
        rememberTopAppBarState()
    )

    // Without this nestedScroll connection, the list's scroll events would never reach the
    // behavior and the search bar would not collapse.
    Column(
        Modifier
            .fillMaxSize()
            .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        Arrangement.Top,
        Alignment.Start
    ) {
        // The field shows the flow's current value, so typed text appears only once
        // onSearchListener is reflected back into searchFlow.
        val searchTextState by searchFlow.collectAsState()
        // Remembered so that Search and the focus-release callback refer to the same
        // FocusRequester across recompositions.
        val focusRequester = remember { FocusRequester() }

        // Uses the same scroll behavior as the Column's nestedScroll, so its collapse follows the
        // list.
        CollapsedContainer(scrollBehavior = topAppBarScrollBehavior) {
            // The fourth argument releases focus through freeFocus on the shared requester.
            Search(
                searchTextState,
                { onSearchListener(it) },
                Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                { focusRequester.freeFocus() },
                focusRequester = focusRequester
            )
        }

        // Rows are clipped to the theme's medium radius, and refresh is passed as the list's
        // reload action. BiasAlignment(0, -0.25) puts loading and error content a quarter of the
        // way from center toward the top.
        PagingItemList(
            Modifier.clip(Theme.shapes.mediumRadius),
            followersFlow,
            followersFlow::refresh,
            verticalArrangement = Arrangement.spacedBy(1.dp),
            contentPadding = PaddingValues(top = 8.dp, bottom = 8.dp),
            emptyText = emptyText,
            // Empty-state content sits slightly above the vertical center
            loadingAndErrorAlignment = BiasAlignment(0.0f, -0.25f)
        ) {
            // Reading followersFlow[index] is what makes paging load more items. The flags mark
            // the edge rows: with 5 items, index 0 is first and index 4 is last; with 1 item, both
            // are true.
            items(followersFlow.itemCount) { index: Int ->
                FollowerItem(
                    followersFlow[index],
                    index == 0,
                    index == followersFlow.itemCount - 1,
                    onFollowerClick,
                    onFollowUnfollowClick
                )
            }
        }
    }
}
