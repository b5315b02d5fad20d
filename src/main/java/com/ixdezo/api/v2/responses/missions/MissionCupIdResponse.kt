/*
 * The required missionCupUserId, keyed as in MissionCupCompletedResponse, where it is nullable.
 */
package com.ixdezo.api.v2.responses.missions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissionCupIdResponse(
    @Json(name = "missionCupUserId") val missionCupUserId: Long,
)
