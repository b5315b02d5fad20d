package com.ixdezo.network.errors

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error body of the Python services: {"error_code": 400001, "error": "text", "error_body": {...}}.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "error_code") val errorCode: Int?,
    @Json(name = "error") val error: String?,
    @Json(name = "error_body") val errorBody: Any?,
)
