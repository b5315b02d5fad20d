package com.ixdezo.search.api

import com.squareup.moshi.Json
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The search of teams, tournaments and users by name ({type}: "teams", "tournaments", "users"),
 * page by page from an offset. No file of the first commit gives the search's call: its path and
 * JSON names follow the search's model.
 */
interface SearchService {

    @GET("v2/search/{type}")
    suspend fun search(
        @Path("type") type: String,
        @Query("search") search: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): List<SearchResultResponse>
}

/**
 * One result: a team gives players_count, a user team_name, a tournament sport_id, mode
 * ("BIG_FIVE", "NATIONAL", "FAN") and is_active.
 */
data class SearchResultResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String?,
    @Json(name = "players_count") val playersCount: Int?,
    @Json(name = "team_name") val teamName: String?,
    @Json(name = "sport_id") val sportId: Int?,
    @Json(name = "mode") val mode: String?,
    @Json(name = "is_active") val isActive: Boolean?,
)
