package com.ixdezo.api.v2.responses.finances

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An amount of one currency (the body of POST v2/finances/shuttered-buffs).
 */
@JsonClass(generateAdapter = true)
data class CurrencyRequest(
    @Json(name = "amount") val amount: Int,
    @Json(name = "currency") val currency: String,
)
