/*
 * Holds a price statistic's volume, high, low, change and growth; every field is non-null, so each
 * key is required when read.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StocksPriceStatisticResponse(
  @Json(name = "volume")
  val volume: Int,
  @Json(name = "high")
  val high: Float,
  @Json(name = "low")
  val low: Float,
  @Json(name = "change")
  val change: Float,
  @Json(name = "growth")
  val growth: Float
)
