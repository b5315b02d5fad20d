/*
 * Moshi-mapped pair of a required long amount and a required currency schema, read from the
 * "amount" and "currency" keys.
 */
package com.ixdezo.api.v2.responses.store

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyWithAmountSchema(
    @Json(name = "amount")
    val amount: Long,
    @Json(name = "currency")
    val currency: CurrencyTypeWithGroupSchema
)
