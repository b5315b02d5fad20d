package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.responses.missions.GetMissionsUsersResponseSchema
import com.ixdezo.api.v2.responses.missions.GetUsersMissionsCupsResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * GET v2/missions/cups -> [GetUsersMissionsCupsResponse]: the user's mission cups with their
 * progress and rewards; GET v2/missions/cups/{id}: one cup's missions for the user.
 */
interface MissionsServiceV2 {

    @GET("v2/missions/cups")
    suspend fun getMissionsCups(): List<GetUsersMissionsCupsResponse>

    @GET("v2/missions/cups/{id}")
    suspend fun getCupMissionById(@Path("id") cupId: Long): List<GetMissionsUsersResponseSchema>
}
