package com.ixdezo.api.v2.shemas.shop

import com.squareup.moshi.Json

/**
 * A shop item's guaranteed or possible content, shown as a scroll or a range.
 */
data class ShopItemContent(
    @Json(name = "display_type") val displayType: String,
    @Json(name = "items") val items: List<ContentItem>,
)
