package com.ixdezo.api.v1.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The plain answer of calls whose result is only success or failure.
 */
@JsonClass(generateAdapter = true)
data class DefaultResponseSchema(
    @Json(name = "message") val message: String?,
)
