package com.ixdezo.chats.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.ui.compose.components.screens.PagingItemList

/**
 * The chats' paged list with pull to refresh, and the empty text when the user has no chat.
 */
@Composable
internal fun <T : Any> ChatPagingItemList(
    chatsItemsFlow: LazyPagingItems<T>,
    viewModel: AllChatsViewModel,
    onRefresh: () -> Unit,
    isSocketRefresh: Boolean,
    content: LazyListScope.() -> Unit,
) {
    PagingItemList(
        items = chatsItemsFlow,
        onRefresh = onRefresh,
        emptyText = stringResource(StringsR.string.chat_chats_empty),
        content = content,
    )
}
