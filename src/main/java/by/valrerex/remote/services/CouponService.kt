/*
 * Retrofit interface for coupon rates, buying, selling, donating, currency conversion and
 * transaction lists. Each call is a suspend function that returns the parsed body and throws on a
 * failed HTTP status.
 */
package by.valrerex.remote.services

import by.valrerex.remote.model.coupon.BuySellCouponRequest
import by.valrerex.remote.model.coupon.CouponOperationResponse
import by.valrerex.remote.model.coupon.DonateCouponRequest
import by.valrerex.remote.model.coupon.GetCouponsRatesResponse
import by.valrerex.remote.model.transactions.ConvertCurrenciesRequest

import com.ixdezo.api.v1.model.transactions.TransactionsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The coupons' and currency conversions' calls (CouponDataSourceImpl's); no file gives their paths,
 * so they follow the v2 finances paths.
 */
interface CouponService {

    /**
     * The currency query selects which rates come back.
     */
    @GET("v2/finances/coupons/rates")
    suspend fun getOperationsRates(@Query("currency") currency: String): GetCouponsRatesResponse

    /**
     * Buy and sell take the same BuySellCouponRequest and differ only by path, so the method
     * chosen alone decides the operation.
     */
    @POST("v2/finances/coupons/purchase")
    suspend fun buy(@Body request: BuySellCouponRequest): CouponOperationResponse

    @POST("v2/finances/coupons/sale")
    suspend fun sell(@Body request: BuySellCouponRequest): CouponOperationResponse

    @POST("v2/finances/coupons/donation")
    suspend fun donate(@Body request: DonateCouponRequest): CouponOperationResponse

    /**
     * Conversion reuses CouponOperationResponse, so only the success flag comes back.
     */
    @POST("v2/finances/convert")
    suspend fun convert(@Body request: ConvertCurrenciesRequest): CouponOperationResponse

    /**
     * Arguments are taken in this order: team, type, currency, then offset and limit for paging.
     */
    @GET("v2/finances/coupons/transactions")
    suspend fun getCouponsTransactions(
        @Query("team_id") teamId: Long,
        @Query("type") transactionType: String,
        @Query("currency") currency: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): List<TransactionsResponse>

    /**
     * Here currency comes before type, unlike getCouponsTransactions, so callers passing arguments
     * by position must mind the swap.
     */
    @GET("v2/finances/transactions")
    suspend fun getFinanceTransactions(
        @Query("team_id") teamId: Long,
        @Query("currency") currency: String,
        @Query("type") transactionType: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): List<TransactionsResponse>
}
