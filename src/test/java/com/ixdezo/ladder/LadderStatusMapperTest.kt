/*
 * Checks how GetLadderStatusResponseToLadderStatusMapper derives the timer and coupon flags from a
 * ladder status response. The two responses share only their first argument.
 */
package com.ixdezo.ladder

import com.ixdezo.api.v2.responses.ladder.GetLadderStatusResponse
import com.ixdezo.ladder.mapper.GetLadderStatusResponseToLadderStatusMapper
import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LadderStatusMapperTest {

    private val mapper = GetLadderStatusResponseToLadderStatusMapper()

    @Test
    fun timerRunsUntilTheNextFreeTicket() {
        // The date is taken from the clock plus one minute, so it stays in the future while the
        // test runs.
        val status = mapper(GetLadderStatusResponse(3, 0, 2, Date(System.currentTimeMillis() + 60_000), 40f))

        assertTrue(status.ticketStatus.isShowTimer)
        assertTrue(status.isShowCoupons)
    }

    @Test
    fun readyTicketShowsNoTimerAndNoPlayingCouponsNoCoupons() {
        val status = mapper(GetLadderStatusResponse(3, 1, 0, null, 100f))

        assertFalse(status.ticketStatus.isShowTimer)
        assertFalse(status.isShowCoupons)
    }
}
