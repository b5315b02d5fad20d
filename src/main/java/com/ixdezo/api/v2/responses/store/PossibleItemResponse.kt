/*
 * Models one possible item from a store box: an amount of a currency and its drop chance, mapped
 * to JSON keys.
 */
package com.ixdezo.api.v2.responses.store

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PossibleItemResponse(
    @Json(name = "amount")
    val amount: Long,
    @Json(name = "currency")
    val currency: CurrencyTypeWithGroupSchema,
    @Json(name = "drop_chance")
    val dropChance: Float
)
