package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A team's top players for one event: the user's own line, everyone's, and the points.
 */
@JsonClass(generateAdapter = true)
data class GetTeamsTopByEventResponse(
    @Json(name = "me") val me: GetTeamsTopByEventUser?,
    @Json(name = "all") val all: List<GetTeamsTopByEventUser>,
    @Json(name = "event") val event: GetTeamsTopByEventEvent,
    @Json(name = "total") val total: Int,
    @Json(name = "top_players_count") val topPlayersCount: Int,
    @Json(name = "top_players_points") val topPlayersPoints: Int,
    @Json(name = "bench_players_points") val benchPlayersPoints: Int,
)

/** One player's line in a team's top for an event. */
data class GetTeamsTopByEventUser(
    @Json(name = "id") val id: Int,
    @Json(name = "profile_name") val profileName: String,
    @Json(name = "photo") val photo: String?,
    @Json(name = "points") val points: Int,
)
