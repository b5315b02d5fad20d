package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer of calls that only succeed or not: {"is_success": true}.
 */
@JsonClass(generateAdapter = true)
data class SuccessSchema(
    @Json(name = "is_success") val isSuccess: Boolean,
)
