/*
 * Holds one user offered for a doubles invitation; with codegen, every key except photo must be
 * present and non-null.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTennisDoublesUsersToInviteResponseSchema(
    @Json(name = "id") val id: Int,
    @Json(name = "photo") val photo: String?,
    @Json(name = "profile_name") val profileName: String,
    @Json(name = "is_friend") val isFriend: Boolean,
    @Json(name = "looking_for_pair") val lookingForPair: Boolean,
)
