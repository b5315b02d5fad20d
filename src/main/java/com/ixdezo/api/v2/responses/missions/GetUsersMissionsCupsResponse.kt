/*
 * Models a user's mission cup for Moshi-generated adapters and maps snake_case JSON keys to
 * camelCase properties. Every field except rewards is non-null.
 */
package com.ixdezo.api.v2.responses.missions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class GetUsersMissionsCupsResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "status") val status: String,
    @Json(name = "interval_type") val intervalType: String,
    @Json(name = "name") val name: String,
    @Json(name = "expiration_date") val expirationDate: Date,
    @Json(name = "missions_amount_to_open") val missionsAmountToOpen: Int,
    @Json(name = "completed_missions_amount") val completedMissionsAmount: Int,
    @Json(name = "total_missions_amount") val totalMissionsAmount: Int,
    @Json(name = "completion_percent") val completionPercent: Int,
    @Json(name = "rewards") val rewards: Reward?
) {
    /**
     * Holds the nested reward groups. Each list is nullable on its own, so any group may be absent
     * or null without failing the parse.
     */
    @JsonClass(generateAdapter = true)
    data class Reward(
        @Json(name = "received") val received: List<MissionCupUserRewardSchema>?,
        @Json(name = "guaranteed") val guaranteed: List<MissionCupUserRewardSchema>?,
        @Json(name = "random") val random: List<RandomResponse>?
    )
}
