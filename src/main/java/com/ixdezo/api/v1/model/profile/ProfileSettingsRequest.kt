package com.ixdezo.api.v1.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One changed setting of PUT v1/profile/settings.
 */
@JsonClass(generateAdapter = true)
data class ProfileSettingsRequest(
    @Json(name = "id") val id: Int,
    @Json(name = "status") val status: Int,
)
