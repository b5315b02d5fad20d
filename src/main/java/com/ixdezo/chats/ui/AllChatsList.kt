/*
 * Renders a paged list of chats in which each row can open a dropdown of per-chat actions.
 * AllChatsList hands paging, refresh and socket-refresh to ChatPagingItemList and supplies the row
 * content in a trailing lambda. Each row keeps a remembered Boolean for whether its menu is open.
 * ChatItem's onMenuOpen sets it to true, while dismissing the menu or choosing an action sets it
 * to false before the chat is passed to the caller's callback. DropDownMenuChatItem draws one menu
 * entry as an icon followed by a label.
 */
package com.ixdezo.chats.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.ixdezo.chats.ui.compose.ChatItem
import com.ixdezo.chats.ui.viewstate.ChatViewState
import com.ixdezo.core.resources.figma.R as FigmaR
import com.ixdezo.core.resources.strings.R as StringsR
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

@Composable
fun AllChatsList(
    chatsItemsFlow: LazyPagingItems<ChatViewState>,
    onRefresh: () -> Unit,
    onClick: (ChatViewState) -> Unit,
    onArchive: (ChatViewState) -> Unit,
    onDone: (ChatViewState) -> Unit,
    viewModel: AllChatsViewModel,
    isSocketRefresh: Boolean,
) {
    ChatPagingItemList(
        chatsItemsFlow = chatsItemsFlow,
        viewModel = viewModel,
        onRefresh = onRefresh,
        isSocketRefresh = isSocketRefresh
    ) {
        // Creates one slot per itemCount. Because the dropdown state is remembered inside each
        // slot, every position has its own open or closed flag.
        items(chatsItemsFlow.itemCount) { pos ->
            val dropdownState = remember { mutableStateOf(false) }
            // Indexing LazyPagingItems returns null for a placeholder that has not loaded yet, and
            // the access lets paging know that this position is being shown.
            val chat = chatsItemsFlow[pos]
            // A null entry composes nothing, so a slot stays empty until its chat arrives.
            if (chat != null) {
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                    // The menu is only composed when at least one action is enabled. Otherwise
                    // onMenuOpen still sets the flag, but nothing appears.
                    if (chat.enableArchive || chat.enableDone) {
                        DropdownMenu(
                            expanded = dropdownState.value,
                            onDismissRequest = { dropdownState.value = false }
                        ) {
                            // With both flags true, Archive is listed above Done, in the order of
                            // these blocks.
                            if (chat.enableArchive) {
                                // Each action closes the menu first and then calls the caller's
                                // callback with this row's chat.
                                DropDownMenuChatItem(
                                    FigmaR.drawable.base_archive,
                                    StringsR.string.chats_action_archive,
                                    { dropdownState.value = false; onArchive(chat) }
                                )
                            }
                            if (chat.enableDone) {
                                DropDownMenuChatItem(
                                    FigmaR.drawable.base_delete,
                                    StringsR.string.chats_action_done,
                                    { dropdownState.value = false; onDone(chat) }
                                )
                            }
                        }
                    }

                    // The trailing lambda is the row's click handler, which forwards the chat to
                    // onClick.
                    ChatItem(chat = chat, onMenuOpen = { dropdownState.value = true }) {
                        onClick(chat)
                    }
                }
            }
        }
    }
}


@Composable
private fun DropDownMenuChatItem(
    @DrawableRes drawableRes: Int,
    @StringRes textRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    DropdownMenuItem(onClick = onClick) {
        Row(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = drawableRes),
                tint = Theme.colors.textBase,
                contentDescription = null
            )
            Text(
                text = stringResource(textRes),
                color = Theme.colors.textBase,
                style = Theme.typography.body1.regular
            )
        }
    }
}
