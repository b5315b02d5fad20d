package com.ixdezo.api.v1.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The token pair a sign-in or a token refresh answers with; both keys are required.
 */
@JsonClass(generateAdapter = true)
data class AuthorizationResponse(
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "access_token") val accessToken: String,
)
