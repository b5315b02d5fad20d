/*
 * Holds an item's activation settings as read from JSON; every field is nullable, so any key may
 * be absent or null.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ItemResponseSettings(
    @Json(name = "activation_type") val activationType: Int?,
    @Json(name = "date") val date: Date?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "price") val price: Float?,
)
