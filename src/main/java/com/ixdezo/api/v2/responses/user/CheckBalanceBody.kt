package com.ixdezo.api.v2.responses.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One price item of a balance check: the currency and the amount the user must have.
 */
@JsonClass(generateAdapter = true)
data class CheckBalanceBody(
    @Json(name = "currency") val currency: String,
    @Json(name = "amount") val amount: Long,
)
