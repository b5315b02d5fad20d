package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.responses.ladder.GetLadderStatusResponse
import retrofit2.http.GET

/**
 * GET v2/ladder/status -> [GetLadderStatusResponse]: the user's ladder, its coupons and the state
 * of the next free ticket.
 */
interface LadderServiceV2 {

    @GET("v2/ladder/status")
    suspend fun getLadderStatus(): GetLadderStatusResponse
}
