/*
 * Turns the server's ladder status response into LadderStatus, copying the id, coupon counts and
 * ticket percentage, and working out the timer and coupon flags.
 */
package com.ixdezo.ladder.mapper

import com.ixdezo.api.v2.responses.ladder.GetLadderStatusResponse
import com.ixdezo.ladder.model.LadderStatus
import com.ixdezo.mapping.Mapper
import java.util.Date
import javax.inject.Inject

/**
 * The timer shows while the next free ticket lies in the future; coupons show once one plays.
 */
internal class GetLadderStatusResponseToLadderStatusMapper @Inject constructor() :
    Mapper<GetLadderStatusResponse, LadderStatus> {

    override fun invoke(from: GetLadderStatusResponse): LadderStatus {
        val now = Date()
        // A missing date becomes now, so after(now) is false and no timer shows. A date one hour
        // ahead gives true.
        val nextFreeTicketDate = from.nextFreeTicketDate ?: now
        return LadderStatus(
            ladderId = from.ladderId,
            waitingCouponsCount = from.waitingCouponsCount,
            playingCouponsCount = from.playingCouponsCount,
            isShowCoupons = from.playingCouponsCount > 0,
            ticketStatus = LadderStatus.TicketStatus(
                isShowTimer = nextFreeTicketDate.after(now),
                nextFreeTicketDate = nextFreeTicketDate,
                freeTicketReadyPercentage = from.freeTicketReadyPercentage
            )
        )
    }
}
