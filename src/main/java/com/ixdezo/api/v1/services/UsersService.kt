/*
 * Declares the Retrofit calls for users: a user's profile, transactions, followers and friends,
 * popups, coin donations and refunds, transaction refunds and acceptance of the user agreement.
 * All paths are under "v1/users". Each suspend call returns the decoded body or throws on a
 * non-2xx status.
 */
package com.ixdezo.api.v1.services

import com.ixdezo.api.v1.model.friends.FriendUserResponse
import com.ixdezo.api.v1.model.popups.PopupIdsRequest
import com.ixdezo.api.v1.model.popups.PopupResponse
import com.ixdezo.api.v1.model.transactions.TransactionsResponse
import com.ixdezo.api.v1.model.user.UserResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UsersService {

    @GET("v1/users/{id}")
    suspend fun getUserById(
        @Path("id") id: Int
    ): UserResponse

    /**
     * Works like the team transaction query: null filters are left out, and search is always sent
     * even when empty.
     */
    @GET("v1/users/{id}/transactions/")
    suspend fun getUserTransactions(
        @Path("id") id: Int,
        @Query("type") typeId: String?,
        @Query("currency") currency: String?,
        @Query("currency_group") currencyGroup: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String
    ): List<TransactionsResponse>

    /**
     * The users who follow user [id] (followers) or whom [id] follows (friends), a page at a time,
     * those whose names hold [search]; each with the signed-in user's friend_status towards them.
     */
    @GET("v1/users/{id}/{relation}")
    suspend fun getUserFollowers(
        @Path("id") id: Int,
        @Path("relation") relation: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String,
    ): List<FriendUserResponse>

    /**
     * Both query values are required and sent as given.
     */
    @GET("v1/users/popups")
    suspend fun getUsersPopups(
        @Query("theme") theme: String,
        @Query("pushClickStrategy") clickStrategy: String,
    ): List<PopupResponse>

    /**
     * The ids object is sent as the JSON body, and nothing is returned.
     */
    @POST("v1/users/popups")
    suspend fun updateUserPopups(
        @Body ids: PopupIdsRequest
    )

    /**
     * The coins go in the form body while the recipient id fills the path; parameter order does
     * not affect the request.
     */
    @FormUrlEncoded
    @POST("v1/users/{userId}/coins/donate")
    suspend fun donate(
        @Field("coins") amount: Int,
        @Path("userId") userId: Int
    )

    /**
     * Shaped like donate but posts to the coins refund path.
     */
    @FormUrlEncoded
    @POST("v1/users/{userId}/coins/refund")
    suspend fun refund(
        @Field("coins") amount: Int,
        @Path("userId") userId: Int
    )

    /**
     * Refunds by Long transaction id alone, with no user id in the path.
     */
    @POST("v1/users/transactions/{transactionId}/refund")
    suspend fun refundTransaction(
        @Path("transactionId") transactionId: Long
    )

    /**
     * A bodyless POST; success is signalled only by the status code.
     */
    @POST("v1/users/accept-user-agreement")
    suspend fun acceptUserAgreement()

    /**
     * Joins to "v1/users".
     */
    companion object {
        private const val SERVICE_NAME = "users"
        private const val SERVICE_VERSION = "v1"
        private const val SERVICE_PREFIX = "$SERVICE_VERSION/$SERVICE_NAME"
    }
}
