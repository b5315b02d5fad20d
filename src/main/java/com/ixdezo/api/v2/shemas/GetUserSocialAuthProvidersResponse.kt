package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A sign-in provider bound to the user's account; for e-mail, its address and its confirmation
 * status (WAITING, APPROVED, WAITING_FOR_A_CHANGE).
 */
@JsonClass(generateAdapter = true)
data class GetUserSocialAuthProvidersResponse(
    @Json(name = "provider") val provider: String,
    @Json(name = "uid") val uid: String?,
    @Json(name = "status") val status: String?,
)
