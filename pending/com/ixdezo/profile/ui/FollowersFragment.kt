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
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.ixdezo.profile.models.Follower
import com.ixdezo.profile.ui.views.FollowerItem
import com.ixdezo.profile.ui.views.FollowerItemUiState
import com.ixdezo.ui.compose.components.layout.CollapsedContainer
import com.ixdezo.ui.compose.components.screens.PagingItemList
import com.ixdezo.ui.compose.components.search.Search
import com.ixdezo.ui.compose.theme.Theme

import kotlinx.coroutines.flow.StateFlow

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
    // The search bar hides on scroll down and returns on any scroll up; the same behavior object
    // must drive both the nested scroll and CollapsedContainer.
    val topAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(
        rememberTopAppBarState()
    )

    // Without this nestedScroll, list scrolling never reaches the behavior and the search bar
    // stays expanded.
    Column(
        Modifier
            .fillMaxSize()
            .nestedScroll(topAppBarScrollBehavior.nestedScrollConnection),
        Arrangement.Top,
        Alignment.Start
    ) {
        val searchTextState by searchFlow.collectAsState()
        // Remembered so Search and its focus-release callback keep the same requester across
        // recompositions.
        val focusRequester = remember { FocusRequester() }

        CollapsedContainer(scrollBehavior = topAppBarScrollBehavior) {
            Search(
                searchTextState,
                { onSearchListener(it) },
                Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                { focusRequester.freeFocus() },
                focusRequester = focusRequester
            )
        }

        PagingItemList(
            Modifier.clip(Theme.shapes.mediumRadius),
            followersFlow,
            followersFlow::refresh,
            verticalArrangement = Arrangement.spacedBy(1.dp),
            contentPadding = PaddingValues(top = 8.dp, bottom = 8.dp),
            emptyText = emptyText,
            // Empty-state content sits slightly above the vertical center
            emptyAlignment = BiasAlignment(0.0f, -0.25f)
        ) {
            // Indexing followersFlow (not peeking) lets Paging load more pages as rows appear; an
            // item can be null until loaded. The first and last flags depend on the current
            // itemCount, so they can change as pages arrive.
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
