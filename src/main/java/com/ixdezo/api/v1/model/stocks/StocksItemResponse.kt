/*
 * Describes one stock entry as Moshi decodes it from JSON, binding each property to a snake_case
 * key through its @Json name and decoding price, trades, activation settings and top holders into
 * their own response types.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StocksItemResponse(
        @Json(name = "id") val id: Int,
        @Json(name = "logo") val logo: String,
        @Json(name = "name") val name: String,
        @Json(name = "price") val price: StocksPriceResponse,
        @Json(name = "league") val league: Int?,
        @Json(name = "commission") val commission: Float?,
        @Json(name = "watch_list_id") val watchList: Int?,
        @Json(name = "can_sell") val canSell: Boolean?,
        @Json(name = "can_buy") val canBuy: Boolean?,
        @Json(name = "quantity") val quantity: Int?,
        @Json(name = "reserved_quantity") val reservedQuantity: Int?,
        @Json(name = "is_active") val isActive: Boolean,
        @Json(name = "available_shorts") val availableShorts: Int?,
        @Json(name = "can_short") val canShort: Boolean?,
        @Json(name = "shorts_annual_commission") val shortsAnnualCommission: Int?,
        @Json(name = "shorts_pledge") val shortsPledge: Int?,
        @Json(name = "short_quantity") val shortQuantity: Int?,
        @Json(name = "borrowed_quantity") val borrowedQuantity: Int?,
        @Json(name = "shorts_buy_quantity") val shortsBuyQuantity: Int?,
        @Json(name = "sell_quantity") val sellQuantity: Int?,
        @Json(name = "open_long_limit_buy") val openLongLimitBuy: Boolean?,
        @Json(name = "trades") val trades: StockTradesResponse?,
        @Json(name = "league_type") val leagueType: Int?,
        @Json(name = "activation_settings") val itemActivationSettings: ItemResponseSettings?,
        @Json(name = "holders_quantity_sum") val holdersQuantitySum: Int?,
        @Json(name = "top_holders") val topHolders: List<StockItemTopHolderResponse>?
)
