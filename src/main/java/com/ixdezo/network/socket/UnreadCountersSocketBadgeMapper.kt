/*
 * Sums the personal, active-support and completed-support unread chat counts into one
 * UnreadCountersEvent, together with the completed-order notifications. Without chat data the sum
 * is 0; for example, 2 + 1 + 0 gives 3.
 */
package com.ixdezo.network.socket

import com.ixdezo.model.ProfileBadge
import com.ixdezo.model.socket.IncomingSocketEvent
import com.ixdezo.model.socket.UnreadCountersEvent
import javax.inject.Inject

/** The badge's unread chat messages (all kinds) and completed-order notifications. */
class UnreadCountersSocketBadgeMapper @Inject constructor() : SocketBadgeMapper {
    override fun invoke(badge: ProfileBadge): List<IncomingSocketEvent> {
        val chats = badge.unreadChatsMessages
        val messages = chats?.let { it.personal + it.supportActive + it.supportCompleted } ?: 0
        return listOf(UnreadCountersEvent(messages, badge.completedOrdersNotifications))
    }
}
