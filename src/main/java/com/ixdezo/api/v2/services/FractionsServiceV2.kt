package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.shemas.fraction.GetFractionsFilterDataResponseSchema
import com.ixdezo.api.v2.shemas.fraction.GetFractionsInfoResponseSchema
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * GET v2/fractions/info -> [GetFractionsInfoResponseSchema];
 * GET v2/fractions/filter?competition_id= -> [GetFractionsFilterDataResponseSchema].
 */
interface FractionsServiceV2 {

    @GET("$SERVICE_PREFIX/info")
    suspend fun getFractionsInfo(): List<GetFractionsInfoResponseSchema>

    @GET("$SERVICE_PREFIX/filter")
    suspend fun getFractionsFilterDataResponseSchema(
        @Query("competition_id") competitionId: Long,
    ): List<GetFractionsFilterDataResponseSchema>

    companion object {
        private const val SERVICE_PREFIX = "v2/fractions"
    }
}
