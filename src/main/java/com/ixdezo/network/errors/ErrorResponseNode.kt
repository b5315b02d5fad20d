package com.ixdezo.network.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error body of the node services: {"error_body": {"type": "..."}, "error": "text"}.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponseNode(
    @Json(name = "error_body") val message: ErrorBodyResponse,
    @Json(name = "error") val error: String?,
)

/**
 * The error's kind, e.g. GENDER_SELECT (see InternetThrowableParser.map409Error).
 */
@JsonClass(generateAdapter = true)
data class ErrorBodyResponse(
    @Json(name = "type") val type: String,
)
