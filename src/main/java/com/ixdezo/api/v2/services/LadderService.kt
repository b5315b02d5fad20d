/*
 * Declares the ladder calls for Retrofit with full literal paths under v2/ladder rather than a
 * shared prefix. Tickets, ladders and leaderboards are addressed by Long ids, while attempts and
 * outcomes use Int ids, so an id read from one response must be passed with the type its call
 * expects. Both paged reads take limit and offset as non-null Ints, which Retrofit always appends
 * to the query.
 */
package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.responses.ladder.GetAllLadderAttemptLevelsResponseSchema
import com.ixdezo.api.v2.responses.ladder.GetAllOutcomesByLadderAttemptLevelResponse
import com.ixdezo.api.v2.responses.ladder.GetAttemptByIdResponseSchema
import com.ixdezo.api.v2.responses.ladder.GetCompletedUsersAttemptsResponseSchema
import com.ixdezo.api.v2.responses.ladder.GetLadderLeaderboardByIdResponse
import com.ixdezo.api.v2.responses.ladder.GetLadderLeaderboardFilterResponse
import com.ixdezo.api.v2.responses.ladder.GetLadderRulesResponse
import com.ixdezo.api.v2.responses.ladder.GetLadderTicketsStatusResponse
import com.ixdezo.api.v2.responses.ladder.LadderCornerRequestBody
import com.ixdezo.api.v2.responses.ladder.LadderSuccessResponse
import com.ixdezo.api.v2.responses.ladder.PostLadderTicketResponse
import com.ixdezo.api.v2.responses.ladder.PostPublishLadderTicketResponse
import com.ixdezo.api.v2.responses.ladder.RequestLadderTicketPredictBodyValidator
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The ladder's v2 calls, as LadderDataSourceImpl makes them. No file gives their paths: they follow
 * the calls' names under v2/ladder, as the status call (LadderServiceV2) has it.
 */
interface LadderService {

    /**
     * A POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("v2/ladder/tickets")
    suspend fun createOrGetLadderTicket(): PostLadderTicketResponse

    /**
     * The corner body is the same type that PenaltyService sends for its predictions.
     */
    @POST("v2/ladder/tickets/{ticketId}/predictions")
    suspend fun createLadderTicketPrediction(
        @Path("ticketId") ticketId: Long,
        @Body body: LadderCornerRequestBody,
    ): RequestLadderTicketPredictBodyValidator

    @POST("v2/ladder/tickets/{ticketId}/publish")
    suspend fun publishTicketToLadder(@Path("ticketId") ticketId: Long): PostPublishLadderTicketResponse

    @GET("v2/ladder/tickets/status")
    suspend fun getLadderTicketStatus(): GetLadderTicketsStatusResponse

    @GET("v2/ladder/attempts/{attemptId}")
    suspend fun getUserAttemptsById(@Path("attemptId") ladderUserAttemptId: Int): GetAttemptByIdResponseSchema

    /**
     * The only call here with a nullable result, so callers must handle null instead of a list.
     */
    @GET("v2/ladder/{ladderId}/attempts/active")
    suspend fun getActiveCoupons(@Path("ladderId") ladderId: Long): List<GetAttemptByIdResponseSchema>?

    @GET("v2/ladder/{ladderId}/attempts/completed")
    suspend fun getCompletedCoupons(
        @Path("ladderId") ladderId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): GetCompletedUsersAttemptsResponseSchema

    @GET("v2/ladder/attempts/{attemptId}/levels")
    suspend fun getUserAttemptsLevels(@Path("attemptId") ladderUserAttemptId: Int): List<GetAllLadderAttemptLevelsResponseSchema>

    @POST("v2/ladder/attempts/{attemptId}/complete")
    suspend fun completeUserAttempt(@Path("attemptId") ladderUserAttemptId: Int): LadderSuccessResponse

    /**
     * This call and the next return the same outcome type from two different paths, .../outcomes
     * and .../levels/outcomes; swapping them changes which list the server answers with.
     */
    @GET("v2/ladder/attempts/{attemptId}/outcomes")
    suspend fun getUserAttemptsOutcomes(@Path("attemptId") ladderUserAttemptId: Int): List<GetAllOutcomesByLadderAttemptLevelResponse>

    @GET("v2/ladder/attempts/{attemptId}/levels/outcomes")
    suspend fun getUserAttemptsLevelsOutcomes(@Path("attemptId") ladderUserAttemptId: Int): List<GetAllOutcomesByLadderAttemptLevelResponse>

    /**
     * Both ids go into the path and no body is sent; e.g. attempt 12 and outcome 40 post to
     * v2/ladder/attempts/12/outcomes/40.
     */
    @POST("v2/ladder/attempts/{attemptId}/outcomes/{outcomeId}")
    suspend fun userAttemptOutcomes(
        @Path("attemptId") ladderUserAttemptId: Int,
        @Path("outcomeId") ladderLevelOutcomeId: Int,
    ): LadderSuccessResponse

    @GET("v2/ladder/leaderboards/filter")
    suspend fun getLeaderboardFilter(): GetLadderLeaderboardFilterResponse

    /**
     * E.g. leaderboardId 5, limit 20 and offset 40 request
     * v2/ladder/leaderboards/5?limit=20&offset=40, which is the third page of 20.
     */
    @GET("v2/ladder/leaderboards/{leaderboardId}")
    suspend fun getLeaderboard(
        @Path("leaderboardId") leaderboardId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): GetLadderLeaderboardByIdResponse

    /**
     * When tz is null, Retrofit leaves the parameter out of the URL altogether.
     */
    @GET("v2/ladder/{ladderId}/rules")
    suspend fun getLadderRules(@Path("ladderId") ladderId: Long, @Query("tz") tz: String?): GetLadderRulesResponse
}
