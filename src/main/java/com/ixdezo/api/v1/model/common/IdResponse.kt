package com.ixdezo.api.v1.model.common

import com.squareup.moshi.Json

/**
 * The id of what a call created (a watch-list entry).
 */
data class IdResponse(
    @Json(name = "id") val id: Int,
)
