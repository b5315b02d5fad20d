/*
 * Declares the fraction reads for Retrofit, every one a GET under v2/fractions. Most take the same
 * competition_id and sub_season_id pair as non-null Longs, so both values always appear in the
 * query string. The sub-seasons list is keyed by competition_id alone. Three calls share one
 * legend response type: the rating legend, the teams-rating legend and the teams-points legend.
 */
package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.shemas.fraction.AlliancesRulesResponseSchema
import com.ixdezo.api.v2.shemas.fraction.FractionRatingSchema
import com.ixdezo.api.v2.shemas.fraction.FractionResponseSchema
import com.ixdezo.api.v2.shemas.fraction.FractionTeamsRatingSchema
import com.ixdezo.api.v2.shemas.fraction.FractionsLegendResponseSchema
import com.ixdezo.api.v2.shemas.fraction.GetFractionsFilterDataResponseSchema
import com.ixdezo.api.v2.shemas.fraction.GetFractionsFilterResponseSchema
import com.ixdezo.api.v2.shemas.fraction.GetFractionsTeamsPointsResponseSchema
import com.ixdezo.api.v2.shemas.fraction.OldFractionResponseSchema
import com.ixdezo.api.v2.shemas.fraction.GetFractionsInfoResponseSchema
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * GET v2/fractions/info -> [GetFractionsInfoResponseSchema];
 * GET v2/fractions/filter?competition_id= -> [GetFractionsFilterDataResponseSchema];
 * the fractions' tournaments, ratings, legends, sub-seasons and rules that valrerex's
 * TournamentDataSourceImpl asks (their paths follow its calls: no file gives them).
 */
interface FractionsServiceV2 {

    @GET("$SERVICE_PREFIX/info")
    suspend fun getFractionsInfo(): List<GetFractionsInfoResponseSchema>

    /**
     * Takes only competition_id, like getOldFractions and the sub-seasons call below.
     */
    @GET("$SERVICE_PREFIX/filter")
    suspend fun getFractionsFilterDataResponseSchema(
        @Query("competition_id") competitionId: Long,
    ): List<GetFractionsFilterDataResponseSchema>

    @GET("$SERVICE_PREFIX/old")
    suspend fun getOldFractions(@Query("competition_id") competitionId: Long): List<OldFractionResponseSchema>

    /**
     * A GET on the bare prefix with both query values appended, e.g.
     * v2/fractions?competition_id=3&sub_season_id=7.
     */
    @GET(SERVICE_PREFIX)
    suspend fun getFractions(
        @Query("competition_id") competitionId: Long,
        @Query("sub_season_id") subSeasonId: Long,
    ): List<FractionResponseSchema>

    @GET("$SERVICE_PREFIX/rating")
    suspend fun getFractionsRating(
        @Query("competition_id") competitionId: Long,
        @Query("sub_season_id") subSeasonId: Long,
    ): List<FractionRatingSchema>

    @GET("$SERVICE_PREFIX/rating/legend")
    suspend fun getFractionsLegend(
        @Query("competition_id") competitionId: Long,
        @Query("sub_season_id") subSeasonId: Long,
    ): FractionsLegendResponseSchema

    /**
     * Unlike the other two legend calls it sends no query values, so the client cannot narrow it
     * to a competition or sub-season.
     */
    @GET("$SERVICE_PREFIX/teams/rating/legend")
    suspend fun getFractionsTeamsLegend(): FractionsLegendResponseSchema

    /**
     * Returns the sub-seasons of a competition as GetFractionsFilterResponseSchema items, a
     * different type from the filter call above.
     */
    @GET("$SERVICE_PREFIX/sub-seasons")
    suspend fun getGetFractionsFilterResponseSchema(
        @Query("competition_id") competitionId: Long,
    ): List<GetFractionsFilterResponseSchema>

    @GET("$SERVICE_PREFIX/teams/rating")
    suspend fun getFractionsTeamsRating(
        @Query("competition_id") competitionId: Long,
        @Query("sub_season_id") subSeasonId: Long,
    ): List<FractionTeamsRatingSchema>

    @GET("$SERVICE_PREFIX/teams/points")
    suspend fun getFractionsTeamsPoints(
        @Query("competition_id") competitionId: Long,
        @Query("sub_season_id") subSeasonId: Long,
    ): List<GetFractionsTeamsPointsResponseSchema>

    @GET("$SERVICE_PREFIX/teams/points/legend")
    suspend fun getFractionsTeamsPointsLegend(
        @Query("competition_id") competitionId: Long,
        @Query("sub_season_id") subSeasonId: Long,
    ): FractionsLegendResponseSchema

    /**
     * theme is the only parameter, and because it is non-null it is always sent.
     */
    @GET("$SERVICE_PREFIX/rules")
    suspend fun getAlliancesRules(@Query("theme") theme: String): AlliancesRulesResponseSchema

    companion object {
        /**
         * A const so the annotation strings above can embed it at compile time.
         */
        private const val SERVICE_PREFIX = "v2/fractions"
    }
}
