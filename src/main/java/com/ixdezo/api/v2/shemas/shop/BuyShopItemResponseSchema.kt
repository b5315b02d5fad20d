package com.ixdezo.api.v2.shemas.shop

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json

/**
 * The answer to a shop item bought (BuyShopResponseMapper): each part of its content, the one shown
 * with the selection animation among the items it was rolled from, and the opening animation.
 */
data class BuyShopItemResponseSchemaBuyShopItemResponseSchema(
    @Json(name = "content") val content: List<Content>,
    @Json(name = "open_animation") val openAnimation: String?,
) {
    data class Content(
        @Json(name = "received_item") val receivedItem: LootBoxItemSchema,
        @Json(name = "possible_items") val possibleItems: List<LootBoxItemSchema>,
        @Json(name = "show_selection_animation") val showSelectionAnimation: Boolean,
    )
}

/** An item that a shop purchase gave or could have given, with its drop chance. */
data class LootBoxItemSchema(
    @Json(name = "name") val name: String?,
    @Json(name = "amount") val amount: Long,
    @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema,
    @Json(name = "drop_chance") val dropChance: Float?,
)
