package com.ixdezo.api.v2.shemas.auction

import com.squareup.moshi.Json

/** A socket event of an auction: its id and what happened to its bids (names follow the mapper). */
data class AuctionSocketSchema(
    @Json(name = "auction_id") val auctionId: Long,
    @Json(name = "operation_type") val operationType: String,
)
