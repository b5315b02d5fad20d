/*
 * Describes a store box from the API: identity, display texts and images, status, type, prices,
 * lock state, optional live-box conditions and its possible items with drop chances. Nullable
 * fields may be absent or null in the JSON, while id, name, status, type, prices and isLocked must
 * be present.
 */
package com.ixdezo.api.v2.responses.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreBoxesResponse(
  @Json(name = "id")
  val id: Long,
  @Json(name = "name")
  val name: String,
  @Json(name = "description")
  val description: String?,
  @Json(name = "restriction")
  val restriction: String?,
  @Json(name = "img")
  val img: String?,
  @Json(name = "img_key")
  val imgKey: String?,
  @Json(name = "shop_animation")
  val shopAnimation: String?,
  @Json(name = "status")
  val status: String,
  @Json(name = "type")
  val type: String,
  @Json(name = "prices")
  val prices: List<CurrencyWithAmountSchema>,
  @Json(name = "label")
  val label: String?,
  @Json(name = "is_locked")
  val isLocked: Boolean,
  @Json(name = "live_box_conditions")
  val liveBoxConditions: LiveBoxConditionsResponse?,
  @Json(name = "possible_items")
  val possibleItems: List<PossibleItemResponse>?
)
