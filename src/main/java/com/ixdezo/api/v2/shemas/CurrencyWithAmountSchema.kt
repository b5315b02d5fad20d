package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Basic currency with amount object.
 */
@JsonClass(generateAdapter = true)
data class CurrencyWithAmountSchema(
    @Json(name = "amount")
    val amount: Long,
    @Json(name = "currency")
    val currency: CurrencyTypeWithGroupSchema
)
