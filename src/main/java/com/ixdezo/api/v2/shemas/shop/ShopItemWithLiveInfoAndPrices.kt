/*
 * Holds one shop item read from or written to JSON: its prices, optional guaranteed and possible
 * contents, lock flag and optional live conditions. Each property maps to the key in its @Json
 * annotation. Non-null properties must be present in the input, and nullable ones may be absent.
 */
package com.ixdezo.api.v2.shemas.shop

import com.ixdezo.api.v2.responses.store.LiveConditionsResponse
import com.ixdezo.api.v2.shemas.CurrencyWithAmountSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up ShopItemWithLiveInfoAndPricesJsonAdapter by name for
 * this class, so any property or key change here must be mirrored there.
 */
@JsonClass(generateAdapter = true)
data class ShopItemWithLiveInfoAndPrices(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: String,
    @Json(name = "description") val description: String?,
    @Json(name = "restriction") val restriction: String?,
    @Json(name = "img") val img: String?,
    @Json(name = "buff") val buff: String?,
    @Json(name = "status") val status: String,
    @Json(name = "prices") val prices: List<CurrencyWithAmountSchema>,
    @Json(name = "guaranteed_content") val guaranteedContent: List<ShopItemContent>?,
    @Json(name = "possible_content") val possibleContent: List<ShopItemContent>?,
    @Json(name = "is_locked") val isLocked: Boolean,
    @Json(name = "label") val label: String?,
    @Json(name = "live_conditions") val liveConditions: LiveConditionsResponse?,
    @Json(name = "shop_animation") val shopAnimation: String?,
    @Json(name = "short_description") val shortDescription: String?,
)
