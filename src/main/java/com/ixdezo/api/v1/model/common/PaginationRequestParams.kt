package com.ixdezo.api.v1.model.common

import com.squareup.moshi.Json

/**
 * Paging sent in a POST body.
 */
data class PaginationRequestParams(
    @Json(name = "offset") val offset: Int,
    @Json(name = "limit") val limit: Int,
)
