/*
 * Holds one trade: its id, creation time, quantity, unit price and a numeric trade type, all
 * non-null; reading created_at needs a Date adapter registered with Moshi.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class StocksTradeResponse(
  @Json(name = "id")
  val id: Int,
  @Json(name = "created_at")
  val createdAt: Date,
  @Json(name = "quantity")
  val quantity: Int,
  @Json(name = "unit_price")
  val unitPrice: Float,
  @Json(name = "trade_type")
  val tradeType: Int
)
