/*
 * Holds a limit sell offer's id with its completed and entry quantities; all three are non-null
 * and required in JSON.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitSellOfferResponse(
  @Json(name = "id") val id: Long,
  @Json(name = "quantity_completed") val quantityCompleted: Int,
  @Json(name = "entry_quantity") val entryQuantity: Int
)
