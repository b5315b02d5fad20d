package by.valrerex.remote.services

import by.valrerex.remote.model.rating.RatingsTournamentMatchResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The ratings' matches: a player's or team's ({type}, lower case) by sport and period, and a fan
 * club player's in a round of the fan club tournament. Paths and query names are written from
 * RatingsDataSourceImpl's calls in the v1 services' style; no file gives them.
 */
interface RatingService {

    @GET("v1/rating/{type}/{id}")
    suspend fun getRating(
        @Path("type") type: String,
        @Path("id") id: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("sport_id") sportId: Int?,
        @Query("date_type") dateType: String?,
        @Query("date_offset") dateOffset: Int?,
    ): List<RatingsTournamentMatchResponse>

    @GET("v1/tournaments/fanclubs/{fanclubId}/rounds/{round}/users/{userId}/rating")
    suspend fun getTournamentFanclubUserRating(
        @Path("userId") userId: Long,
        @Path("fanclubId") fanclubId: Long,
        @Path("round") round: Int,
        @Query("phase") phase: Int?,
        @Query("stage") stage: Int?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): List<RatingsTournamentMatchResponse>
}
