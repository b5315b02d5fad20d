/*
 * Declares the challenge calls for Retrofit, which builds the implementation. Every path is
 * relative, so it resolves against the base URL of the Retrofit instance that creates this
 * service. Each suspend call returns the decoded body and throws an HttpException on a non-2xx
 * status.
 */
package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.shemas.challenges.ChallengeLevelRewardsResponseSchema
import com.ixdezo.api.v2.shemas.challenges.GetAchievedLevelsResponseSchema
import com.ixdezo.api.v2.shemas.challenges.GetChallengeByIdResponseSchema
import com.ixdezo.api.v2.shemas.challenges.GetChallengesListResponseSchema
import com.ixdezo.api.v2.shemas.challenges.KickPenaltyResponseSchema
import com.ixdezo.api.v2.shemas.challenges.request.KickPenaltyBodyRequestSchema
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Challenges: GET v2/challenges -> [GetChallengesListResponseSchema]; GET v2/challenges/{id};
 * GET v2/challenges/{id}/description?theme= -> the description as an HTML string; GET
 * v2/challenges/me/achieved-levels; POST v2/challenges/user-levels/{userLevelId}/rewards; POST
 * v2/challenges/user-levels/{userLevelId}/kick-penalty with {"corner"} -> the six targets.
 */
interface ChallengesServiceV2 {

    @GET(SERVICE_PREFIX)
    suspend fun getChallenges(): List<GetChallengesListResponseSchema>

    @GET("$SERVICE_PREFIX/{challengeId}")
    suspend fun getChallengeById(@Path("challengeId") challengeId: Int): GetChallengeByIdResponseSchema

    /**
     * The String result needs a converter on the Retrofit instance that can turn this response
     * body into a String.
     */
    @GET("$SERVICE_PREFIX/{challengeId}/description")
    suspend fun getChallengeDescription(
        @Path("challengeId") challengeId: Int,
        @Query("theme") theme: String,
    ): String

    @GET("$SERVICE_PREFIX/me/achieved-levels")
    suspend fun getAchievedLevels(): GetAchievedLevelsResponseSchema

    @POST("$SERVICE_PREFIX/user-levels/{userLevelId}/rewards")
    suspend fun createUserLevelRewards(@Path("userLevelId") userLevelId: Int): ChallengeLevelRewardsResponseSchema

    /**
     * The corner body is serialized as JSON by the Retrofit converter, and the answer is a list
     * rather than a single object.
     */
    @POST("$SERVICE_PREFIX/user-levels/{userLevelId}/kick-penalty")
    suspend fun kickPenalty(
        @Path("userLevelId") userLevelId: Int,
        @Body body: KickPenaltyBodyRequestSchema,
    ): List<KickPenaltyResponseSchema>

    companion object {
        // A const, because Retrofit annotation arguments must be compile-time constants; changing
        // it moves every path in this interface.
        private const val SERVICE_PREFIX = "v2/challenges"
    }
}
