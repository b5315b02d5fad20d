/*
 * Declares two finance calls for Retrofit: one reads a currency's rules, the other posts a
 * currency amount.
 */
package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.responses.finances.CurrencyRequest
import com.ixdezo.api.v2.responses.finances.FinanceRulesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * GET v2/finances/currencies/{currency}/rules -> FinanceRulesResponse;
 * POST v2/finances/shuttered-buffs {"amount", "currency"}.
 */
interface FinancesServiceV2 {

    @GET("$SERVICE_PREFIX/currencies/{currency}/rules")
    suspend fun getCurrencyRules(@Path("currency") currency: String): FinanceRulesResponse

    /**
     * With no return type the response body is discarded; a failure still arrives as a thrown
     * HttpException.
     */
    @POST("$SERVICE_PREFIX/shuttered-buffs")
    suspend fun postShutteredBuffs(@Body body: CurrencyRequest)

    companion object {
        private const val SERVICE_PREFIX = "v2/finances"
    }
}
