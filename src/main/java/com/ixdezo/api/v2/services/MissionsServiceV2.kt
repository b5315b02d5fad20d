package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.responses.missions.GetUsersMissionsCupsResponse
import retrofit2.http.GET

/**
 * GET v2/missions/cups -> [GetUsersMissionsCupsResponse]: the user's mission cups with their
 * progress and rewards.
 */
interface MissionsServiceV2 {

    @GET("v2/missions/cups")
    suspend fun getMissionsCups(): List<GetUsersMissionsCupsResponse>
}
