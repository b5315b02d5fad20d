package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer of the e-mail confirmation calls of AuthService: a status and the text to show.
 */
@JsonClass(generateAdapter = true)
data class StatusMessageSchema(
    @Json(name = "status") val status: String,
    @Json(name = "message") val message: String?,
)
