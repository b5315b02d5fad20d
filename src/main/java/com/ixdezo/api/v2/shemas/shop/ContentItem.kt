package com.ixdezo.api.v2.shemas.shop

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One possible reward of a random reward group: what, how many, and its drop chance.
 */
@JsonClass(generateAdapter = true)
data class ContentItem(
    @Json(name = "name") val name: String,
    @Json(name = "amount") val amount: Long,
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema,
    @Json(name = "drop_chance") val dropChance: Float?,
)
