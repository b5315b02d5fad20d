/*
 * Holds one top holder's ownership percentage and position, mapped from snake_case JSON keys by a
 * generated adapter.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockItemTopHolderResponse(
    @Json(name = "ownership_percent")
    val ownershipPercent: Float,
    @Json(name = "position")
    val position: Int,
)
