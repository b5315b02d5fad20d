/*
 * Declares the penalty calls for Retrofit: the list of penalties, an attempt opened for a penalty,
 * a prediction made on that attempt and the attempt's completion. Penalty ids and attempt ids are
 * both Long path values.
 */
package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.responses.ladder.LadderCornerRequestBody
import com.ixdezo.api.v2.responses.penalty.GetPenaltiesResponseSchema
import com.ixdezo.api.v2.responses.penalty.PenaltyCompleteResponse
import com.ixdezo.api.v2.responses.penalty.PenaltyPredictionResponse
import com.ixdezo.api.v2.responses.penalty.PenaltyUserAttemptResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * GET v2/penalties -> GetPenaltiesResponseSchema; a penalty's attempt, its shots and its
 * completion (paths written from PenaltyDataSourceImpl's calls, no file gives them).
 */
interface PenaltyService {

    @GET("v2/penalties")
    suspend fun getPenalties(): GetPenaltiesResponseSchema

    @POST("v2/penalties/{penaltyId}/attempts")
    suspend fun createOrGetPenaltyAttempt(@Path("penaltyId") penaltyId: Long): PenaltyUserAttemptResponse

    /**
     * Sends the ladder's corner body type as JSON, so a change to LadderCornerRequestBody changes
     * both this request and the ladder prediction.
     */
    @POST("v2/penalties/attempts/{attemptId}/predictions")
    suspend fun createPenaltyPrediction(
        @Path("attemptId") penaltyUserAttemptId: Long,
        @Body body: LadderCornerRequestBody,
    ): PenaltyPredictionResponse

    /**
     * No body is sent with this POST.
     */
    @POST("v2/penalties/attempts/{attemptId}/complete")
    suspend fun completePenalty(@Path("attemptId") penaltyUserAttemptId: Long): PenaltyCompleteResponse
}
