package com.ixdezo.api.v1.model.common

import com.squareup.moshi.Json

/**
 * A list answer that carries its items under results, with no count.
 */
data class ResultsResponse<T>(
    @Json(name = "results") val results: List<T>,
)
