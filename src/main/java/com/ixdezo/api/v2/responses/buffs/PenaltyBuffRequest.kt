package com.ixdezo.api.v2.responses.buffs

import com.squareup.moshi.Json

/**
 * How many of a box (or buff) to buy.
 */
data class PenaltyBuffRequest(
    @Json(name = "amount") val amount: Int,
)
