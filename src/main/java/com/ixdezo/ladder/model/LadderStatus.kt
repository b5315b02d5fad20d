package com.ixdezo.ladder.model

import java.util.Date

/**
 * The user's ladder as the activity banner shows it: coupons waiting and playing, and the free
 * ticket's state.
 */
data class LadderStatus(
    val ladderId: Long,
    val waitingCouponsCount: Int,
    val playingCouponsCount: Int,
    val isShowCoupons: Boolean,
    val ticketStatus: TicketStatus
) {
    /**
     * isShowTimer is true while the next free ticket is still to come (at nextFreeTicketDate).
     */
    data class TicketStatus(
        val isShowTimer: Boolean,
        val nextFreeTicketDate: Date,
        val freeTicketReadyPercentage: Float
    )
}
