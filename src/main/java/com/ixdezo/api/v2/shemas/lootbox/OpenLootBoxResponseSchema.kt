package com.ixdezo.api.v2.shemas.lootbox

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content of an opened loot box (POST v2/loot-boxes/{userLootBoxId}/open).
 */
@JsonClass(generateAdapter = true)
data class OpenLootBoxResponseSchema(
    @Json(name = "content") val content: List<LootBoxContentSchema>,
) {

    @JsonClass(generateAdapter = true)
    data class LootBoxContentSchema(
        @Json(name = "box_name") val boxName: String,
        @Json(name = "show_roulette") val showRoulette: Boolean,
        @Json(name = "possible_items") val possibleItems: List<CurrencyTypeWithGroupSchema>,
        @Json(name = "received_item") val receivedItem: CurrencyTypeWithGroupSchema,
        @Json(name = "received_item_name") val receivedItemName: String,
    )
}
