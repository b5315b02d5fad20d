package com.ixdezo.api.v2.shemas.shop

import com.squareup.moshi.Json

/**
 * One group of the shop with its items, and the user's live purchase where there is one.
 */
data class GetShopGroupsResponseSchema(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "restriction") val restriction: String?,
    @Json(name = "shop_items") val shopItems: List<ShopItemWithLiveInfoAndPrices>,
    @Json(name = "user_live_purchase") val userLivePurchase: UserLivePurchase?,
    @Json(name = "type") val type: String,
) {
    data class UserLivePurchase(
        @Json(name = "box_image") val boxImage: String?,
        @Json(name = "currency_name") val currencyName: String?,
    )
}
