/*
 * Draws one row of the chats list in Compose. The chat image sits on the left, the title and last
 * message in the middle, and the date and unread badge on the right. The whole row takes both a
 * tap and a long press and hands them to the caller's onClick and onMenuOpen.
 */
package com.ixdezo.chats.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixdezo.chats.ui.viewstate.ChatViewState
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.regular

/**
 * One chat of the list: photo, name and last message, its time and the unread count; a long press
 * opens the chat's menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatItem(chat: ChatViewState, onMenuOpen: () -> Unit, onClick: () -> Unit) {
    // Clip comes before background and combinedClickable, so the rounded shape also bounds the
    // press ripple. Padding comes last, so the touch area covers the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(Theme.shapes.smallRadius)
            .background(Theme.colors.backgroundContent)
            .combinedClickable(onLongClick = onMenuOpen, onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        AsyncImage(model = chat.img, size = 40.dp, shape = Theme.shapes.mediumRadius, contentDescription = chat.title)
        // weight(1f) gives the middle column whatever width the image and the right column leave.
        // A long title is therefore cut at one line instead of pushing the date out of the row.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = chat.title, color = Theme.colors.textBase, style = Theme.typography.body2.regular, maxLines = 1)
            // A chat without a last message shows no second line.
            chat.message?.let {
                Text(
                    text = it,
                    color = Theme.colors.textSecondary,
                    style = Theme.typography.caption.regular,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            chat.date?.let { Text(text = it, color = Theme.colors.textSecondary, style = Theme.typography.caption.regular) }
            // The badge appears only for a positive count; zero shows nothing.
            if (chat.unreadCount > 0) {
                Text(
                    text = chat.unreadCount.toString(),
                    color = Theme.colors.textWhite,
                    style = Theme.typography.counter,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(Theme.colors.backgroundAccent)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                )
            }
        }
    }
}
