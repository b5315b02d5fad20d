/*
 * Renders a paged search list in sections, each opened by a sticky header, and isCreateChat picks
 * the grouping rule. ChatsSearchList walks every index and peeks at neighbours to decide where
 * headers go and which rows start or end a section. getString gives header text as a literal or a
 * resource id, and isSameGroup compares two neighbouring items.
 */
package com.ixdezo.chats.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.ixdezo.chats.ui.items.SearchItem
import com.ixdezo.chats.ui.viewstate.SearchItemViewState
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.headers.StickyHeader
import com.ixdezo.ui.compose.components.screens.PagingItemList

@Composable
fun ChatsSearchList(
  isCreateChat: Boolean,
  items: LazyPagingItems<SearchItemViewState>,
  onRefresh: () -> Unit,
  onClick: (SearchItemViewState?) -> Unit
) {
  PagingItemList(
    items = items,
    onRefresh = { onRefresh() }
  ) {
    for (index in 0 until items.itemCount) {
      // peek reads without signalling item access to Paging, so working out groups does not
      // trigger page loads.
      val previousItem = if (index > 0) items.peek(index - 1) else null
      val currentItem = items.peek(index)

      // A section header starts wherever the item's group differs from the previous one
      if (!isSameGroup(isCreateChat, previousItem, currentItem)) {
        stickyHeader {
          val title = getString(isCreateChat, currentItem)
          // A non-null literal in first is used as is; only a null first falls back to the
          // resource id in second.
          val text = title.first ?: stringResource(id = title.second)
          StickyHeader(text)
        }
      }
      item {
        // Indexing, unlike peek, tells Paging the item was accessed so further pages can load; a
        // null placeholder draws nothing.
        val model = items[index]
        if (model != null) {
          val itemBefore = if (index > 0) items.peek(index - 1) else null
          // Beyond the last index this stays null; the final row is always treated as last in its
          // section.
          val nextItem = if (index < items.itemCount - 1) items.peek(index + 1) else null
          SearchItem(
            onClick = {
              onClick(model)
            },
            viewState = model,
            isTop = !isSameGroup(isCreateChat, itemBefore, currentItem),
            isBot = index == items.itemCount - 1 || !isSameGroup(isCreateChat, currentItem, nextItem)
          )
        }
      }
    }
  }
}

internal fun isSameGroup(
  isCreateChat: Boolean,
  first: SearchItemViewState?,
  last: SearchItemViewState?
): Boolean {
  return if (isCreateChat) {
    isSameGroupCreateChat(first, last)
  } else {
    isSameGroupSearchChat(first, last)
  }
}

internal fun getString(isCreateChat: Boolean, currentItem: SearchItemViewState?): Pair<String?, Int> {
  return if (isCreateChat) {
    getStringCreateChat(currentItem)
  } else {
    Pair(
      null,
      getStringResSearchChat(currentItem)
    )
  }
}

/**
 * Items share a group when their header pairs match: two followed users both give (null, friends).
 * At index 0 the missing previous item gives ("", 0), the same as an unfollowed user, so no header
 * comes before a leading unfollowed user.
 */
private fun isSameGroupCreateChat(first: SearchItemViewState?, last: SearchItemViewState?): Boolean {
  val firstString = getStringCreateChat(first)
  val lastString = getStringCreateChat(last)

  return firstString == lastString
}

private fun getStringCreateChat(currentItem: SearchItemViewState?): Pair<String?, Int> {
  return when (currentItem?.type) {
    null -> Pair("", 0)
    SearchItemViewState.Type.USER -> {
      if (currentItem.userViewState?.isFollowed == true) {
        Pair(null, R.string.chats_search_section_friends)
      } else {
        Pair("", 0)
      }
    }
    SearchItemViewState.Type.TEAM -> Pair(null, R.string.chats_search_section_team)
  }
}

private fun isSameGroupSearchChat(first: SearchItemViewState?, last: SearchItemViewState?): Boolean {
  return if (first?.type != last?.type) {
    false
  } else {
    val firstIsFollowed = first?.userViewState?.isFollowed
    val lastIsFollowed = last?.userViewState?.isFollowed

    // With equal types, a second item without userViewState always joins the first's group. For
    // example, a followed USER followed by a USER with no userViewState counts as one group.
    firstIsFollowed == lastIsFollowed || last?.userViewState == null
  }
}

private fun getStringResSearchChat(currentItem: SearchItemViewState?): Int {
  // TEAM is checked first, so the team section wins over the follow check.
  return when {
    currentItem?.type == SearchItemViewState.Type.TEAM -> R.string.chats_search_section_team
    currentItem?.userViewState?.isFollowed == true -> R.string.chats_search_section_friends
    else -> R.string.chats_search_section_other
  }
}
