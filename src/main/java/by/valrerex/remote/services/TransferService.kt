/*
 * Two Retrofit calls for fan club loans. The first reads the leagues and clubs a fan club may loan
 * to, with their costs. The second posts the chosen target club.
 */
package by.valrerex.remote.services

import by.valrerex.remote.model.transfer.LoanLeaguesResponse
import by.valrerex.remote.model.transfer.MakeLoanRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Fan club loans (the paths of the old part's TournamentService). */
interface TransferService {

    @GET("v1/tournaments/fanclubs/loan/from/{fanclubId}/costs")
    suspend fun getFanclubsLoanCosts(@Path("fanclubId") fanclubId: Long): LoanLeaguesResponse

    /**
     * Returns no body, and a failed HTTP status is thrown as an exception.
     */
    @POST("v1/tournaments/fanclubs/loan/")
    suspend fun makeFanclubLoan(@Body request: MakeLoanRequest)
}
