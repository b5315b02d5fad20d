package com.ixdezo.api.v1.model.common

import com.squareup.moshi.Json

/**
 * One page of a paged list: the total count and the page's results.
 */
data class ResultsListResponse<T>(
    @Json(name = "count") val count: Int?,
    @Json(name = "results") val results: List<T>,
)
