/*
 * Carries two required lists of dividend groups, one for stocks and one for shorts.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StocksUserDividendsResponse(
  @Json(name = "stocks") val stocks: List<DividendGroupResponse>,
  @Json(name = "shorts") val shorts: List<DividendGroupResponse>
)
