package com.ixdezo.stories.api

import com.ixdezo.api.v2.shemas.GetWrappedStatsResponse
import retrofit2.http.GET

/**
 * The user's season summary, one card a response. No file of the first commit gives the call
 * (only the response's adapter): its path follows the profile's v2 calls.
 */
interface StoriesService {

    @GET("v2/profile/wrapped-stats")
    suspend fun getWrappedStats(): List<GetWrappedStatsResponse>
}
