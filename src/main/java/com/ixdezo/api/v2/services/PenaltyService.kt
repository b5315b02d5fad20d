package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.responses.penalty.GetPenaltiesResponseSchema
import retrofit2.http.GET

/**
 * GET v2/penalties -> GetPenaltiesResponseSchema.
 */
interface PenaltyService {

    @GET("v2/penalties")
    suspend fun getPenalties(): GetPenaltiesResponseSchema
}
