package com.ixdezo.api.v2.shemas.lootboxes

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * POST v2/loot-boxes/{userLootBoxId}/open: what came out of the box, with the items it could have
 * given (shown on the roulette when show_roulette is set).
 */
@JsonClass(generateAdapter = true)
data class OpenLootBoxResponseSchema(
    @Json(name = "content") val content: List<OpenLootBoxContentSchema>,
)

@JsonClass(generateAdapter = true)
data class OpenLootBoxContentSchema(
    @Json(name = "show_roulette") val showRoulette: Boolean,
    @Json(name = "box_name") val boxName: String,
    @Json(name = "possible_items") val possibleItems: List<CurrencyTypeWithGroupSchema>,
    @Json(name = "received_item") val receivedItem: CurrencyTypeWithGroupSchema,
    @Json(name = "received_item_name") val receivedItemName: String,
)
