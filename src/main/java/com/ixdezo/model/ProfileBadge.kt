package com.ixdezo.model

/**
 * The profile's badge counters as the server last gave them; the socket stream starts from them.
 */
data class ProfileBadge(
    val unreadNews: UnreadNews?,
    val completedOrdersNotifications: Int,
    val unreadChatsMessages: UnreadChatsMessages?,
    val activities: Activities?,
) {
    data class UnreadNews(val my: Int, val friends: Int, val bofp: Int)

    data class UnreadChatsMessages(val personal: Int, val supportActive: Int, val supportCompleted: Int)

    data class Activities(
        val isQuizAvailable: Boolean,
        val isFreePenaltyAvailable: Boolean,
        val ladderTicketsToPredictAmount: Int,
    )
}
