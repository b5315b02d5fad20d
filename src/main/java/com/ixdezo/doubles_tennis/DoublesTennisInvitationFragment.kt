/*
 * Shows, for one tennis double type, the invitations the user has received and sent, followed by a
 * paged list of players to invite, under a search field and a looking-for-pair switch. The
 * fragment passes its Hilt view model's flows and actions into DoublesTennisInvitationScreen. That
 * screen collects the flows and fills one LazyColumn through two LazyListScope builders: first the
 * invitation sections, then the paged players. The players are added only while fewer invitations
 * have been sent than the maximum. A separate progress flow shows a modal progress or error
 * dialog, and pulling down calls the view model's refresh.
 */
package com.ixdezo.doubles_tennis

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.ixdezo.common.result.Result
import com.ixdezo.common.result.isLoading
import com.ixdezo.doubles_tennis.model.DoublesTennisInvitations
import com.ixdezo.doubles_tennis.model.TennisDoubleType
import com.ixdezo.doubles_tennis.model.UserToInvite
import com.ixdezo.doubles_tennis.ui.InvitationItem
import com.ixdezo.doubles_tennis.ui.SearchPairContainer
import com.ixdezo.doubles_tennis.ui.StickyHeader
import com.ixdezo.doubles_tennis.ui.UserToInviteItem
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.components.dialogs.ErrorDialog
import com.ixdezo.ui.compose.components.dialogs.ProgressDialog
import com.ixdezo.ui.compose.components.layout.CollapsedContainer
import com.ixdezo.ui.compose.components.search.Search
import com.ixdezo.ui.compose.extensions.windowTopPadding
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold
import com.ixdezo.core.resources.strings.R
import com.ixdezo.navigation.LegacyRoute
import com.ixdezo.navigation.legacyNavigate
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.StateFlow

/**
 * The invitations to a tennis double of one type ([getArgs]): those received, accepted or
 * declined, those sent, withdrawn, and the players to invite, searched by name; the user says
 * here whether they look for a pair. A player's row opens the player's profile.
 */
@AndroidEntryPoint
class DoublesTennisInvitationFragment : Hilt_DoublesTennisInvitationFragment() {

    /**
     * The view model is scoped to this fragment, so its state flows and paging data last as long
     * as the fragment and are shared by every recomposition of ComposeContent.
     */
    private val viewModel: DoublesTennisInvitationViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Maps each view-model action to a screen callback. Accept and decline both go to answer
        // and differ only in the accept flag. A user click navigates to the legacy user route with
        // the clicked id.
        DoublesTennisInvitationScreen(
            title = stringResource(viewModel.type.titleId),
            progressFlow = viewModel.progressFlow,
            searchFlow = viewModel.searchFlow,
            onSearchListener = viewModel::search,
            usersToInviteFlow = viewModel.usersToInviteFlow.collectAsLazyPagingItems(),
            usersToInvitationsFlow = viewModel.invitationsFlow,
            isLookingForPair = viewModel.isLookingForPair,
            onIsLookingForPairClick = viewModel::setLookingForPair,
            onUserClick = { legacyNavigate(LegacyRoute.UserFragment(it)) },
            onInviteClick = viewModel::invite,
            onAcceptInviteClick = { viewModel.answer(it, accept = true) },
            onDeclineInviteClick = { viewModel.answer(it, accept = false) },
            onDismissError = viewModel::dismissError,
            onRefresh = viewModel::refresh,
        )
    }

    companion object {
        internal const val ARG_TYPE = "type"

        /**
         * Stores the type as its enum constant name (a String) under ARG_TYPE, so renaming a
         * constant changes the value saved in the bundle.
         */
        fun getArgs(type: TennisDoubleType) = bundleOf(ARG_TYPE to type.name)
    }
}

/**
 * Collects every state flow here, so each new value recomposes the screen. The two dialogs are
 * emitted after the Scaffold, so they draw over it.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable private fun DoublesTennisInvitationScreen(
    title: String = "",
    progressFlow: StateFlow<Result<Unit>>,
    searchFlow: StateFlow<String>,
    onSearchListener: (String) -> Unit,
    usersToInviteFlow: LazyPagingItems<UserToInvite>,
    usersToInvitationsFlow: StateFlow<Result<DoublesTennisInvitations>>,
    isLookingForPair: StateFlow<Boolean>,
    onIsLookingForPairClick: (Boolean) -> Unit,
    onUserClick: (Int) -> Unit,
    onInviteClick: (Int) -> Unit,
    onAcceptInviteClick: (Int) -> Unit,
    onDeclineInviteClick: (Int) -> Unit,
    onDismissError: () -> Unit,
    onRefresh: () -> Unit,
) {
    // The search field's collapse is tied to nested scrolling of the content: enterAlways hides it
    // when the content scrolls up and shows it again on any downward scroll.
    val searchScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())

    // Gives the looking-for-pair switch its own top-app-bar state, so it collapses and reappears
    // independently of the search field.
    val searchPairContainerBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())

    // This behavior is swapped in while the search field has focus. A pinned behavior does not
    // collapse, so the field stays visible while the user types.
    val pinnedBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    val search = searchFlow.collectAsState()
    val usersToInvitations = usersToInvitationsFlow.collectAsState()
    val isLookingForPairState = isLookingForPair.collectAsState()
    val progressState = progressFlow.collectAsState()
    // The pull indicator spins while either source is loading. For example, if the invitations are
    // Success but the paging refresh is LoadState.Loading, refreshing is true.
    val refreshing = usersToInvitations.value.isLoading || usersToInviteFlow.loadState.refresh is LoadState.Loading
    // Pulling past the threshold calls onRefresh. The refreshing value passed here keeps the
    // indicator visible until both loads finish.
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh)

    // Both nestedScroll connections are attached to the Scaffold, so one content scroll is offered
    // to the search collapse and then to the switch collapse.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(Theme.colors.backgroundContent)
            .windowTopPadding()
            .nestedScroll(searchScrollBehavior.nestedScrollConnection)
            .nestedScroll(searchPairContainerBehavior.nestedScrollConnection),
        topBar = {
            NavigationBar(
                title = title,
                backgroundColor = Theme.colors.backgroundContent,
            )
        },
        backgroundColor = Theme.colors.backgroundBase
    ) { padding ->
        Box {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .pullRefresh(pullRefreshState)
            ) {
                // Focus is remembered locally. Clearing focus from the close listener fires
                // onFocusChanged with false, which puts the collapsing behavior back.
                val (isFocused, setIsFocused) = remember { mutableStateOf(false) }
                val focusManager = LocalFocusManager.current
                CollapsedContainer(
                    contentHeight = 56.dp,
                    scrollBehavior = if (isFocused) {
                        pinnedBehavior
                    } else {
                        searchScrollBehavior
                    },
                    content = {
                        Search(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp),
                            searchValue = search.value,
                            searchListener = { text -> onSearchListener(text) },
                            closeListener = { focusManager.clearFocus() },
                            placeholder = stringResource(R.string.common_search),
                            onFocusChanged = { focusState -> setIsFocused(focusState.isFocused) },
                        )
                    }
                )

                // Has a fixed 106 dp height, larger than the 56 dp search row above, to fit the
                // looking-for-pair switch.
                CollapsedContainer(
                    contentHeight = 106.dp,
                    scrollBehavior = searchPairContainerBehavior,
                    content = {
                        SearchPairContainer(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp),
                            checked = isLookingForPairState.value,
                            onCheckedChange = onIsLookingForPairClick
                        )
                    }
                )

                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(1.dp),
                ) {
                    // Only Result.Success with non-null data adds rows. On Loading or Error the
                    // list stays empty, and the paged players are hidden as well, because they are
                    // added only inside this branch.
                    when (val result = usersToInvitations.value) {
                        is Result.Success -> {
                            result.data?.let { data ->
                                buildUsersInvitationsList(
                                    lazyListScope = this,
                                    usersToInvitations = data,
                                    onUserClick = onUserClick,
                                    onAcceptInviteClick = onAcceptInviteClick,
                                    onDeclineInviteClick = onDeclineInviteClick,
                                )

                                // Offers more players only while the sent count is below the
                                // limit. For example, with maxAllowed 3, two sent invitations show
                                // the list, and three hide it.
                                if (data.invitationsSent.invitations.size < data.invitationsSent.maxAllowed) {
                                    buildUsersToInviteList(
                                        lazyListScope = this,
                                        usersToInviteFlow = usersToInviteFlow,
                                        onUserClick = onUserClick,
                                        onInviteClick = onInviteClick
                                    )
                                }
                            }
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }
            }

            // Sits in the Box outside the Column, aligned to the top center, so it floats over the
            // search field instead of being pushed down by it.
            PullRefreshIndicator(
                refreshing = refreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                backgroundColor = Theme.colors.backgroundContent,
                contentColor = Theme.colors.backgroundAccent,
            )
        }
    }

    //progress dialog
    if (progressState.value is Result.Loading) {
        // Shown for any Loading value of the progress flow, which is separate from the invitations
        // and paging loads that drive the pull indicator.
        ProgressDialog()
    }

    //Error
    if (progressState.value is Result.Error) {
        // Passes the exception message, which may be null when the Error carries no exception.
        // Dismissing calls onDismissError.
        val result = progressState.value as Result.Error
        ErrorDialog(
            onDismiss = onDismissError,
            message = result.exception?.message,
        )
    }
}

/**
 * Builds the list of received and sent invitations
 */
@OptIn(ExperimentalFoundationApi::class)
private fun buildUsersInvitationsList(
    lazyListScope: LazyListScope,
    usersToInvitations: DoublesTennisInvitations,
    onUserClick: (Int) -> Unit,
    onAcceptInviteClick: (Int) -> Unit,
    onDeclineInviteClick: (Int) -> Unit,
) = with(lazyListScope) {
    // Each section is added only when it has rows, so an empty section adds neither a header nor
    // items.
    val invitesReceived = usersToInvitations.invitationsReceived
    if (invitesReceived.invitations.isNotEmpty()) {
        // The header stays pinned at the top while the received rows scroll beneath it. Its
        // background colour hides the rows passing underneath.
        stickyHeader {
            Column(modifier = Modifier
                .background(Theme.colors.backgroundBase)
                .padding(top = 16.dp, bottom = 8.dp)
                .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(R.string.create_doubles_invited_by_title),
                    color = Theme.colors.textBase,
                    style = Theme.typography.subtitle2.semiBold
                )

                // This hint compares invitationsCount, not the list size, with maxAllowed, so it
                // shows only on an exact match.
                if (invitesReceived.invitationsCount == invitesReceived.maxAllowed) {
                    Text(
                        text = stringResource(R.string.create_doubles_invited_by_hint),
                        color = Theme.colors.textSecondary,
                        style = Theme.typography.caption.regular
                    )
                }
            }
        }

        // isFirst and isLast come from the item's position, so the first and last rows of the
        // section can be drawn differently from the middle ones.
        itemsIndexed(
            items = invitesReceived.invitations
        ) { index, invite ->

            InvitationItem(
                user = invite,
                isFirst = index == 0,
                isLast = index == invitesReceived.invitations.size - 1,
                onItemClick = onUserClick,
                onAcceptClick = onAcceptInviteClick,
                onDeclineClick = onDeclineInviteClick
            )
        }
    }

    // Sent invitations are added after the received section, in the same LazyColumn.
    val invitesSent = usersToInvitations.invitationsSent
    if (invitesSent.invitations.isNotEmpty()) {
        stickyHeader {
            StickyHeader(R.string.create_doubles_pending_invited_title)
        }

        // No accept callback is passed for sent invitations. Only the row click and
        // onDeclineInviteClick are given, and the decline handler answers with accept set to
        // false.
        itemsIndexed(
            items = invitesSent.invitations
        ) { index, invite ->

            InvitationItem(
                user = invite,
                isFirst = index == 0,
                isLast = index == invitesSent.invitations.size - 1,
                onItemClick = onUserClick,
                onDeclineClick = onDeclineInviteClick
            )
        }

        // Shown when the sent list is exactly at the limit. This is the same condition that leaves
        // the players-to-invite list out of the screen.
        if (invitesSent.invitations.size == invitesSent.maxAllowed) {
            item {
                Text(
                    text = stringResource(R.string.create_doubles_maximum_invites_sent_hint),
                    color = Theme.colors.textSecondary,
                    style = Theme.typography.caption.regular
                )
            }
        }
    }
}

/**
 * Builds the paginated list of users to invite, with headers for friends and other players
 */
@OptIn(ExperimentalFoundationApi::class)
private fun buildUsersToInviteList(
    lazyListScope: LazyListScope,
    usersToInviteFlow: LazyPagingItems<UserToInvite>,
    onUserClick: (Int) -> Unit,
    onInviteClick: (Int) -> Unit,
) = with(lazyListScope) {
    // itemSnapshotList holds null for placeholders that are not loaded yet, and null matches
    // neither predicate. When there is no match, indexOfFirst returns -1, and no index equals -1.
    // For example, with friends at 0–2 and other players from 3, the first non-friend index is 3
    // and the last friend index is 2.
    val firstNonFriendIndex = usersToInviteFlow.itemSnapshotList.indexOfFirst { it?.isFriend == false }
    val lastFriendIndex = usersToInviteFlow.itemSnapshotList.indexOfLast { it?.isFriend == true }

    // itemCount includes placeholders, so a row is added for every position, loaded or not. The
    // headers split the list only once, so friends are expected to come before other players in
    // the paged order.
    val itemCount = usersToInviteFlow.itemCount
    (0 until itemCount).forEach { index ->
        if (index == 0 || index == firstNonFriendIndex) {
            // Adds at most two headers: one at index 0 and one at the first non-friend. If that
            // first non-friend is at 0, only one header is added, with the other-players title.
            stickyHeader {
                // The header before the first non-friend takes the other-players title; the
                // header at index 0 takes the friends title when that user is a friend.
                StickyHeader(if (index == firstNonFriendIndex) R.string.create_doubles_other_players_title else R.string.create_doubles_friends_title)
            }
        }

        // In the example with friends at 0–2, row 0 and row 3 are first in their groups. Row 2 is
        // last as the last friend, and the final position is last overall.
        item {
            // peek does not trigger loading; fall back to get for items not loaded yet
            UserToInviteItem(
                user = usersToInviteFlow.peek(index) ?: usersToInviteFlow[index],
                isFirst = index == 0  || index == firstNonFriendIndex,
                isLast = index == usersToInviteFlow.itemCount - 1 || index == lastFriendIndex,
                onItemClick = onUserClick,
                onInviteClick = onInviteClick
            )
        }
    }
}
