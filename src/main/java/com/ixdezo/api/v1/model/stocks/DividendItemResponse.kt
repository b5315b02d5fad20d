/*
 * Describes one item's dividend within a group: the id, name, count and dividend amount are
 * required, while the active flag, logo, percent, league type and activation settings are
 * optional.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nullable properties may be absent or null in the JSON, but non-null ones must be present with a
 * value.
 */
@JsonClass(generateAdapter = true)
data class DividendItemResponse(
    @Json(name = "item_id")
    val itemId: Long,
    @Json(name = "item_is_active")
    val isActive: Boolean?,
    @Json(name = "item_logo")
    val itemLogo: String?,
    @Json(name = "item_name")
    val itemName: String,
    @Json(name = "percent")
    val percent: Float?,
    @Json(name = "league_type")
    val leagueType: Int?,
    @Json(name = "count")
    val count: Int,
    @Json(name = "dividends_amount")
    val dividendsAmount: Float,
    @Json(name = "activation_settings")
    val itemActivationSettings: ItemResponseSettings?
)
