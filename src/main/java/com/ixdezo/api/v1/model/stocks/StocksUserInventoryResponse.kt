/*
 * Holds the required stocks and shorts inventories plus a blockedShares value that may be null.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StocksUserInventoryResponse(
  @Json(name = "stocks") val stocks: StocksInventoriesResponse,
  @Json(name = "shorts") val shorts: StocksInventoriesResponse,
  @Json(name = "blocked_shares") val blockedShares: Float?
)
