package com.ixdezo.model.socket

/** The unread counters of the profile's badge: chat messages and completed-order notifications. */
data class UnreadCountersEvent(
    val chatsMessages: Int,
    val completedOrdersNotifications: Int,
) : IncomingSocketEvent
