package com.ixdezo.leaderboard.api

import com.squareup.moshi.Json
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The leaderboard as one user sees it ({id}: the user; "FRIENDS" ranks that user's friends), by
 * the filter's type ("PLAYERS", "TEAMS", "FRIENDS"), order ("POINTS", "COINS"), sport (0: all) and
 * period ("WEEK", "MONTH", "YEAR", date_offset periods back), page by page from an offset. No file
 * of the first commit gives the call: its path and JSON names follow the leaderboard's models.
 */
interface LeaderboardService {

    @GET("v2/users/{id}/leaderboard")
    suspend fun getLeaderboard(
        @Path("id") id: Long,
        @Query("type") type: String,
        @Query("order") order: String,
        @Query("sport_id") sportId: Int,
        @Query("date_type") dateType: String,
        @Query("date_offset") dateOffset: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): List<LeaderboardRowResponse>
}

/** One place: a player gives team_name, is_celebrity and is_looking_team, a team is_looking_players. */
data class LeaderboardRowResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "position") val position: Int,
    @Json(name = "name") val name: String,
    @Json(name = "photo") val photo: String?,
    @Json(name = "value") val value: Long,
    @Json(name = "is_me") val isMe: Boolean,
    @Json(name = "team_name") val teamName: String?,
    @Json(name = "is_celebrity") val isCelebrity: Boolean?,
    @Json(name = "is_looking_team") val isLookingTeam: Boolean?,
    @Json(name = "is_looking_players") val isLookingPlayers: Boolean?,
)
