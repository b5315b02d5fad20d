package com.ixdezo.api.v1.model.team

import com.squareup.moshi.Json
import java.util.Date

/**
 * One entry of a team's changelog, with what changed and the member it concerns (JSON names in
 * the neighbours' style: no file gives them).
 */
data class TeamLogResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "type") val type: String,
    @Json(name = "created_at") val createdAt: Date,
    @Json(name = "info") val info: Info? = null,
    @Json(name = "user") val user: User? = null,
) {
    data class Info(
        @Json(name = "old_name") val oldName: String? = null,
        @Json(name = "new_name") val newName: String? = null,
        @Json(name = "new_photo") val newPhoto: String? = null,
        @Json(name = "old_role") val oldRole: String? = null,
        @Json(name = "new_role") val newRole: String? = null,
    )

    data class User(
        @Json(name = "id") val id: Int,
        @Json(name = "profile_name") val profileName: String? = null,
        @Json(name = "photo") val photo: String? = null,
    )
}
