package com.ixdezo.api.v2.services

import com.ixdezo.api.v1.model.team.TeamResponse
import com.ixdezo.api.v1.model.transactions.TransactionsResponse
import com.ixdezo.api.v2.shemas.SuccessSchema
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The v2 team calls that valrerex's TeamDataSourceImpl makes: the teams found by a search, a
 * team's transactions, and whether a team's balance holds an amount of a currency. No file gives
 * their paths or query names: they follow the calls and the v1 service's names.
 */
interface TeamsService {

    @GET("$SERVICE_PREFIX")
    suspend fun getTeams(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
    ): List<TeamResponse>

    @GET("$SERVICE_PREFIX/{id}/transactions")
    suspend fun getTeamTransactions(
        @Path("id") id: Int,
        @Query("type") type: String?,
        @Query("currency") currency: String?,
        @Query("currency_group") currencyGroup: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") searchString: String?,
    ): List<TransactionsResponse>

    @GET("$SERVICE_PREFIX/{teamId}/check-balance")
    suspend fun checkTeamBalance(
        @Path("teamId") teamId: Int,
        @Query("amount") amount: Long,
        @Query("currency") currency: String,
    ): SuccessSchema

    companion object {
        private const val SERVICE_PREFIX = "v2/teams"
    }
}
