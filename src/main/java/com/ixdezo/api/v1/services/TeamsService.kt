/*
 * Declares the Retrofit calls for teams: reading a team, its players, change log and transactions,
 * balance checks, top-ups, withdrawals, refunds, donations, penalty roles, team creation, and v2
 * page, update and membership actions. Paths start with "v1/teams" or "v2/teams" and take team,
 * transaction or role ids as path segments. Bodies are JSON objects from the converter, form
 * fields, or multipart parts, depending on the call. Each suspend call returns the decoded body or
 * throws on a non-2xx status.
 */
package com.ixdezo.api.v1.services

import com.ixdezo.api.v2.shemas.GetTeamByIdResponseSchema
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import com.ixdezo.api.v1.model.common.DefaultResponseSchema
import com.ixdezo.api.v1.model.common.StatusResponse
import com.ixdezo.api.v1.model.team.DonateToTeamRequest
import com.ixdezo.api.v1.model.team.PenaltyRolesResponse
import com.ixdezo.api.v1.model.team.TeamLogResponse
import com.ixdezo.api.v1.model.team.TeamPenaltyRolesRequest
import com.ixdezo.api.v1.model.team.TeamResponse
import com.ixdezo.api.v1.model.transactions.TransactionUpdateRequest
import com.ixdezo.api.v1.model.transactions.TransactionsResponse
import com.ixdezo.api.v1.model.transactions.WithdrawTeamBalanceRequest
import com.ixdezo.api.v1.model.user.SimpleUserResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TeamsService {

    @GET("v1/teams/{id}")
    suspend fun getTeamById(
        @Path("id") id: Int
    ): TeamResponse

    /**
     * Defaults to true, so the flag is sent on every call unless the caller passes false.
     */
    @GET("v1/teams/{id}/players")
    suspend fun getTeamPlayers(
        @Path("id") id: Int,
        @Query("onlyActivePlayers") onlyActivePlayers: Boolean = true,
    ): List<SimpleUserResponse>

    /**
     * encoded = true leaves both the name and the values unescaped. "types[]" is sent with literal
     * brackets, and each filter value must already be URL-safe. Each element is repeated, e.g.
     * types[]=a&types[]=b, and an empty list or null sends no types parameter.
     */
    @GET("v1/teams/{teamId}/changelog")
    suspend fun getTeamLog(
        @Path("teamId") teamId: Int,
        @Query(value = "types[]", encoded = true) filter: List<String>?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): List<TeamLogResponse>

    /**
     * A null type, currency or currency group is left out of the query. search is non-null and
     * always sent, even when it is empty.
     */
    @GET("v1/teams/{id}/transactions")
    suspend fun getTeamTransactions(
        @Path("id") id: Int,
        @Query("type") type: String?,
        @Query("currency") currency: String?,
        @Query("currency_group") currencyGroup: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String
    ): List<TransactionsResponse>

    /**
     * Both values fill path segments. Example: team 12 and 500 coins request
     * "v1/teams/12/has/500".
     */
    @GET("v1/teams/{teamId}/has/{coins}")
    suspend fun checkTeamBalance(
        @Path("teamId") teamId: Int,
        @Path("coins") toPay: Int
    ): DefaultResponseSchema

    /**
     * The team id goes in the path and the amount is serialized as the JSON body.
     */
    @POST("v1/teams/donate/toTeam/{teamId}")
    suspend fun donateToTeam(
        @Path("teamId") teamId: Int,
        @Body amount: DonateToTeamRequest
    )

    /**
     * Creates the team from two form fields: the name and the photo URL.
     */
    @FormUrlEncoded
    @POST("v1/teams/create")
    suspend fun createTeam(
        @Field("name") name: String,
        @Field("photo") photoUrl: String
    )

    /**
     * Takes a Long team id here, while most other team calls use Int.
     */
    @GET("v1/teams/{teamId}/penalty-role/{role}")
    suspend fun getPenaltyRoles(
        @Path("teamId") teamId: Long,
        @Path("role") penaltyRole: String
    ): PenaltyRolesResponse

    /**
     * The role is named only in the path. Which team it applies to is not in the URL and must come
     * from the request body.
     */
    @POST("v1/teams/penalty-role/{role}")
    suspend fun postPenaltyRoles(
        @Path("role") role: String,
        @Body roles: TeamPenaltyRolesRequest
    )

    /**
     * Top-up sends its request object as JSON, and the reply body is discarded.
     */
    @POST("v1/teams/{teamId}/balance/top-up")
    suspend fun updateTeamBalance(
        @Path("teamId") id: Int,
        @Body transactionReqest: TransactionUpdateRequest
    )

    /**
     * Unlike top-up, withdrawal decodes and returns a StatusResponse.
     */
    @POST("v1/teams/{teamId}/balance/withdraw")
    suspend fun withdrawTeamBalance(
        @Path("teamId") id: Int,
        @Body withdraw: WithdrawTeamBalanceRequest
    ): StatusResponse

    /**
     * Refunds are addressed by a Long transaction id alone, with no team id in the path.
     */
    @POST("v1/teams/transactions/{transactionId}/refund")
    suspend fun refundTransaction(
        @Path("transactionId") transactionId: Long
    )

    /** The team's page: the team, balances, captain, figures and the user's relation to it. */
    @GET("v2/teams/{id}")
    suspend fun getTeamByIdV2(@Path("id") id: Int): GetTeamByIdResponseSchema

    /** Changes only the parts that are sent (the captain's team settings). */
    @Multipart
    @PATCH("v2/teams/{id}")
    suspend fun updateTeam(
        @Path("id") id: Int,
        @Part("name") name: RequestBody?,
        @Part("is_looking_players") isLookingPlayers: RequestBody?,
        @Part("locale") locale: RequestBody?,
        @Part("predictions_view_settings") predictionsViewSettings: RequestBody?,
        @Part photo: MultipartBody.Part?,
    ): GetTeamByIdResponseSchema

    /** action: accept-invitation, decline-invitation, request, delete-request, capture-captain, leave. */
    @POST("v2/teams/{id}/{action}")
    suspend fun teamAction(@Path("id") id: Int, @Path("action") action: String)

    /**
     * Joins to "v1/teams", with the version first, the reverse order of the profile prefix.
     */
    companion object {
        private const val SERVICE_NAME = "teams"
        private const val SERVICE_VERSION = "v1"
        private const val SERVICE_PREFIX = "$SERVICE_VERSION/$SERVICE_NAME"
    }
}
