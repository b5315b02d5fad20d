/*
 * A user reduced to id, profile name and photo; only the photo may be null.
 */
package com.ixdezo.api.v1.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleUserResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "profile_name") val profileName: String,
    @Json(name = "photo") val photo: String?,
)
