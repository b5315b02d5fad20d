/*
 * Declares user calls for Retrofit, all under v2/users and all taking Int user ids.
 */
package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.responses.user.CheckBalanceBody
import com.ixdezo.api.v2.shemas.SuccessSchema
import com.ixdezo.api.v2.shemas.GetUserByIdResponse
import com.ixdezo.api.v2.shemas.GetUserSocialAuthProvidersResponse
import com.ixdezo.api.v2.shemas.GetUsersTennisRankingResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Users: GET v2/users/{userId} -> GetUserByIdResponse; POST v2/users/{userId}/check-balance
 * with [{"currency", "amount"}] -> {"is_success": true}; GET v2/users/me/social-auth-providers
 * -> [{"provider", "uid", "status"}].
 */
interface UserService {

    @GET("$SERVICE_PREFIX/{userId}")
    suspend fun getUser(@Path("userId") userId: Int): GetUserByIdResponse

    /**
     * The body is a JSON array with one object per price item, e.g. [{"currency": "c", "amount":
     * 100}] for a single item; an empty list sends [].
     */
    @POST("$SERVICE_PREFIX/{userId}/check-balance")
    suspend fun checkUserBalance(
        @Path("userId") userId: Int,
        @Body checkBalanceBody: List<CheckBalanceBody>,
    ): SuccessSchema

    /**
     * Uses the literal segment me, so it needs no user id.
     */
    @GET("$SERVICE_PREFIX/me/social-auth-providers")
    suspend fun getUserSocialAuthProvidersResponse(): List<GetUserSocialAuthProvidersResponse>

    /**
     * Follow and unfollow share one path and differ only by method: POST adds the follow and
     * DELETE removes it. Both return Unit and send no body.
     */
    @POST("$SERVICE_PREFIX/{userId}/follow")
    suspend fun followUser(@Path("userId") userId: Int)

    @DELETE("$SERVICE_PREFIX/{userId}/follow")
    suspend fun unfollowUser(@Path("userId") userId: Int)

    /** The players' ATP (type 1) or WTA (type 2) ranking, a page; no file gives the path. */
    @GET("$SERVICE_PREFIX/tennis-ranking")
    suspend fun getUsersTennisRanking(
        @Query("type") type: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): GetUsersTennisRankingResponse

    /**
     * A const so the path annotations can embed it.
     */
    companion object {
        private const val SERVICE_PREFIX = "v2/users"
    }
}
