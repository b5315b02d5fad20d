package com.ixdezo.api.v2.responses.store

import com.squareup.moshi.Json

/**
 * One group of the store as v2/boxes/groups answers it: its name and its boxes.
 */
data class StoreGroupsResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "restriction") val restriction: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "boxes") val boxes: List<StoreBoxesResponse>,
)
