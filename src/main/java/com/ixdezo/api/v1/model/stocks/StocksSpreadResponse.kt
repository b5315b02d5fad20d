/*
 * Holds a spread as an absolute value and a percent, both required floats.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StocksSpreadResponse(
  @Json(name = "value")
  val value: Float,
  @Json(name = "percent")
  val percent: Float
)
