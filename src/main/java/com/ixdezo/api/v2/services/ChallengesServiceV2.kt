package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.shemas.challenges.AchievedLevelsSchema
import com.ixdezo.api.v2.shemas.challenges.ChallengeLevelRewardsSchema
import com.ixdezo.api.v2.shemas.challenges.GetChallengeByIdResponseSchema
import com.ixdezo.api.v2.shemas.challenges.GetChallengesListResponseSchema
import com.ixdezo.api.v2.shemas.challenges.KickPenaltyResponseSchema
import com.ixdezo.api.v2.shemas.challenges.request.KickPenaltyBodyRequestSchema
import com.ixdezo.api.v2.shemas.notifications.UserNotificationsResponseSchema
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Challenges: GET v2/challenges -> [GetChallengesListResponseSchema];
 * GET v2/challenges/{id} -> GetChallengeByIdResponseSchema; GET v2/challenges/{id}/description
 * ?theme= -> "text"; POST v2/challenges/levels/{userLevelId}/rewards -> ChallengeLevelRewardsSchema;
 * POST v2/challenges/levels/{userLevelId}/penalty {"corner"} -> [KickPenaltyResponseSchema];
 * GET v2/challenges/achieved-levels -> {"achieved_levels_count"};
 * GET v2/challenges/notifications -> UserNotificationsResponseSchema.
 */
interface ChallengesServiceV2 {

    @GET(SERVICE_PREFIX)
    suspend fun getChallenges(): List<GetChallengesListResponseSchema>

    @GET("$SERVICE_PREFIX/{challengeId}")
    suspend fun getChallengeById(@Path("challengeId") challengeId: Int): GetChallengeByIdResponseSchema

    @GET("$SERVICE_PREFIX/{challengeId}/description")
    suspend fun getChallengeDescription(
        @Path("challengeId") challengeId: Int,
        @Query("theme") theme: String,
    ): String

    @POST("$SERVICE_PREFIX/levels/{userLevelId}/rewards")
    suspend fun createUserLevelRewards(@Path("userLevelId") userLevelId: Int): ChallengeLevelRewardsSchema

    @POST("$SERVICE_PREFIX/levels/{userLevelId}/penalty")
    suspend fun kickPenalty(
        @Path("userLevelId") userLevelId: Int,
        @Body body: KickPenaltyBodyRequestSchema,
    ): List<KickPenaltyResponseSchema>

    @GET("$SERVICE_PREFIX/achieved-levels")
    suspend fun getAchievedLevels(): AchievedLevelsSchema

    @GET("$SERVICE_PREFIX/notifications")
    suspend fun getNotifications(): UserNotificationsResponseSchema

    companion object {
        private const val SERVICE_PREFIX = "v2/challenges"
    }
}
