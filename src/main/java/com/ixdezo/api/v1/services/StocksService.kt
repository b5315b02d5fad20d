/*
 * Declares the Retrofit calls for the stock market: leagues, items, order books, trades, price
 * history, user inventory, dividends and shorts, offer creation and update, and a watch list.
 * Almost every path is under "stocks/api/v4"; price history and read-all-offers use
 * "stocks/api/v3". Offer reads return paged list wrappers driven by offset and limit, and user
 * offer lists sort by a shared default order. Each suspend call returns the decoded body or throws
 * on a non-2xx status.
 */
package com.ixdezo.api.v1.services

import com.ixdezo.api.v1.model.common.DefaultResponseSchema
import com.ixdezo.api.v1.model.common.IdResponse
import com.ixdezo.api.v1.model.common.ResultsListResponse
import com.ixdezo.api.v1.model.common.ResultsResponse
import com.ixdezo.api.v1.model.stocks.ActiveIpoResponse
import com.ixdezo.api.v1.model.stocks.ShortsResponse
import com.ixdezo.api.v1.model.stocks.StockPricesResponse
import com.ixdezo.api.v1.model.stocks.StocksIpoProgressResponse
import com.ixdezo.api.v1.model.stocks.StocksItemResponse
import com.ixdezo.api.v1.model.stocks.StocksLeagueResponse
import com.ixdezo.api.v1.model.stocks.StocksMarketPriceResponse
import com.ixdezo.api.v1.model.stocks.StocksOfferAggregatedResponse
import com.ixdezo.api.v1.model.stocks.StocksOffersResponse
import com.ixdezo.api.v1.model.stocks.StocksTradeResponse
import com.ixdezo.api.v1.model.stocks.StocksUserDividendsResponse
import com.ixdezo.api.v1.model.stocks.StocksUserInventoryResponse
import java.math.BigDecimal
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StocksService {

    @GET("stocks/api/v4/leagues/")
    suspend fun getLeagues(): ResultsListResponse<StocksLeagueResponse>

    @GET("stocks/api/v4/items/")
    suspend fun getItems(): ResultsListResponse<StocksItemResponse>

    @GET("stocks/api/v4/items/{id}/")
    suspend fun getItemById(
        @Path("id") id: Int
    ): StocksItemResponse

    /**
     * Despite the order-book name, this reads the item's aggregated offers endpoint and wraps them
     * in a results object.
     */
    @GET("stocks/api/v4/items/{id}/offers/")
    suspend fun getOrderbookById(
        @Path("id") id: Int
    ): ResultsResponse<StocksOfferAggregatedResponse>

    @GET("stocks/api/v4/users/dividends/")
    suspend fun getDividendsInventory(
    ): StocksUserDividendsResponse

    @GET("stocks/api/v4/users/inventory/")
    suspend fun getUsersInventory(
    ): StocksUserInventoryResponse

    /**
     * All four query values are required Ints, so each request carries item, quantity, transaction
     * type and strategy type.
     */
    @GET("stocks/api/v4/offers/market-price/")
    suspend fun getMarketPrice(
        @Query("item") itemId: Int,
        @Query("quantity") quantity: Int,
        @Query("transaction_type") transactionType: Int,
        @Query("strategy_type") strategyType: Int
    ): StocksMarketPriceResponse

    @GET("stocks/api/v4/leagues/{id}/ipo/")
    suspend fun getStocksIpoProgress(
        @Path("id") id: Int
    ): StocksIpoProgressResponse

    @GET("stocks/api/v4/users/shorts/")
    suspend fun getUserShorts(): ShortsResponse

    @GET("stocks/api/v4/offers/{id}/")
    suspend fun getOfferDetailsById(
        @Path("id") id: Int
    ): StocksOffersResponse

    @GET("stocks/api/v4/items/popular/")
    suspend fun getPopularItems(): ResultsListResponse<StocksItemResponse>

    /**
     * The offer id is a Long, unlike the Int ids used elsewhere in this interface, and is sent as
     * a form field rather than in the path.
     */
    @FormUrlEncoded
    @POST("stocks/api/v4/users/shorts/close/")
    suspend fun closeShortById(
        @Field("offer_id") offerId: Long
    )

    @GET("stocks/api/v4/items/active_ipo/")
    suspend fun getActiveIpo(): ActiveIpoResponse

    /**
     * offset and limit page through the trades. Example: offset 40 with limit 20 asks for the
     * third page of twenty.
     */
    @GET("stocks/api/v4/items/{id}/trades/")
    suspend fun getTradesById(
        @Path("id") id: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ResultsListResponse<StocksTradeResponse>

    /**
     * Both prices are BigDecimal and are written into the form body as their string form. The
     * numeric codes for order, transaction and strategy type are sent as plain integers.
     */
    @FormUrlEncoded
    @POST("stocks/api/v4/offers/")
    suspend fun createOffer(
        @Field("item") itemId: Int,
        @Field("quantity") quantity: Int,
        @Field("order_type") orderType: Int,
        @Field("transaction_type") transactionType: Int,
        @Field("strategy_type") strategyType: Int,
        @Field("price") price: BigDecimal,
        @Field("total_price") totalPrice: BigDecimal
    )

    /**
     * The path id chooses the URL and the form "id" field is sent separately in the PATCH body, so
     * a caller passes both values. isActive is sent as "true" or "false".
     */
    @FormUrlEncoded
    @PATCH("stocks/api/v4/offers/{id}/")
    suspend fun updateOffer(
        @Path("id") stockId: Int,
        @Field("id") id: Int,
        @Field("is_active") isActive: Boolean
    )

    @DELETE("stocks/api/v4/watch-list/{id}/")
    suspend fun removeStockFromWatchList(
        @Path("id") id: Int
    ): DefaultResponseSchema

    /**
     * Adding posts the item as a form field and returns an IdResponse. Removal takes its id in the
     * path.
     */
    @FormUrlEncoded
    @POST("stocks/api/v4/watch-list/")
    suspend fun addStockToWatchList(
        @Field("item") item: Int
    ): IdResponse

    /**
     * A null interval is left out of the query; limit and offset are always sent.
     */
    @GET("stocks/api/v3/items/{id}/prices/")
    suspend fun getStockItemPrices(
        @Path("id") id: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("interval") interval: Int?
    ): ResultsResponse<StockPricesResponse>

    /**
     * Shares its endpoint with getUsersOffers and adds the item_id filter. The ordering default is
     * filled in by Kotlin at the call site, so Retrofit always receives a value and always sends
     * it.
     */
    @GET("stocks/api/v4/users/offers/")
    suspend fun getOffersById(
        @Query("item_id") id: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("status") filter: String,
        @Query("ordering") ordering: String = ORDER_VALUE
    ): ResultsListResponse<StocksOffersResponse>

    @GET("stocks/api/v4/users/offers/")
    suspend fun getUsersOffers(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("status") filter: String,
        @Query("ordering") ordering: String = ORDER_VALUE
    ): ResultsListResponse<StocksOffersResponse>

    /**
     * Each list element becomes its own repeated field. Example: [3, 7] encodes as
     * unread_offer_ids=3&unread_offer_ids=7.
     */
    @FormUrlEncoded
    @POST("stocks/api/v4/offers/viewed/")
    suspend fun offersViewed(
        @Field("unread_offer_ids") ids: List<Int>
    ): DefaultResponseSchema

    /**
     * A v3 POST with no parameters, sent with an empty body.
     */
    @POST("stocks/api/v3/offers/all_viewed/")
    suspend fun readAllOffers()

    @POST("stocks/api/v4/items/{id}/cancel_long_buy_offers/")
    suspend fun cancelLongBuyOffers(
        @Path("id") id: Int
    )

    /**
     * Only ORDER_VALUE is referenced above, as the default ordering for both user offer lists.
     */
    companion object {
        private const val SERVICE_NAME = "stocks/api"
        private const val SERVICE_VERSION_V4 = "v4"
        private const val SERVICE_VERSION_V3 = "v3"
        private const val SERVICE_PREFIX_V4 = "$SERVICE_NAME/$SERVICE_VERSION_V4"
        private const val SERVICE_PREFIX_V3 = "$SERVICE_NAME/$SERVICE_VERSION_V3"
        private const val ORDER_VALUE = "-updated_at"
    }
}
