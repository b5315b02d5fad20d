/*
 * Holds a reward as a long amount and its currency, and JsonClass lets Moshi find its matching
 * adapter class.
 */
package com.ixdezo.api.v2.responses.missions

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissionCupUserRewardSchema(
    @Json(name = "amount")
    val amount: Long,
    @Json(name = "currency")
    val currency: CurrencyTypeWithGroupSchema,
)
