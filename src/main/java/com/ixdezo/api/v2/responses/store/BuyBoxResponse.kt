/*
 * Moshi-mapped response holding the received item, the list of possible items and an optional
 * open-animation string, keyed by snake_case JSON names.
 */
package com.ixdezo.api.v2.responses.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBoxResponse(
    @Json(name = "received_item")
    val receivedItem: PossibleItemResponse,
    @Json(name = "possible_items")
    val possibleItems: List<PossibleItemResponse>,
    @Json(name = "open_animation")
    val openAnimation: String?
)
