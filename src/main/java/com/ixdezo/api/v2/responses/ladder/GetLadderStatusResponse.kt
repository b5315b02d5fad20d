package com.ixdezo.api.v2.responses.ladder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * nextFreeTicketDate is null while a free ticket is ready.
 */
@JsonClass(generateAdapter = true)
data class GetLadderStatusResponse(
    @Json(name = "ladder_id") val ladderId: Long,
    @Json(name = "waiting_coupons_count") val waitingCouponsCount: Int,
    @Json(name = "playing_coupons_count") val playingCouponsCount: Int,
    @Json(name = "next_free_ticket_date") val nextFreeTicketDate: Date?,
    @Json(name = "free_ticket_ready_percentage") val freeTicketReadyPercentage: Float
)
