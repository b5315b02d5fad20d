/*
 * Retrofit interface whose suspend functions each send one request and return the decoded body. A
 * non-2xx answer makes the call throw. Calls keyed by auctionId read or post one auction's
 * requests and bids. Calls keyed by tournamentId list fan-club bids and played rounds. The stock
 * calls take no id, or only an item id. Only the league bids are paged.
 */
package com.ixdezo.api.v1.services

import com.ixdezo.api.v1.model.promotion.CreatePromotionRequest
import com.ixdezo.api.v1.model.promotion.FanClubsBidsResponse
import com.ixdezo.api.v1.model.promotion.PaidPromotionRequestsResponse
import com.ixdezo.api.v1.model.promotion.PlayedRoundResponse
import com.ixdezo.api.v1.model.promotion.PlayersPaidPromotionRequestsResponse
import com.ixdezo.api.v1.model.promotion.StockPaidPromotionResponse
import com.ixdezo.api.v1.model.promotion.StocksAuctionIdResponse
import com.ixdezo.api.v1.model.promotion.TeamBidsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The auctions (paid promotions), as PaidPromotionDataSourceImpl calls them. No file gives their
 * paths: they follow the calls' names under v1/auctions.
 */
interface AuctionsService {

    @GET("v1/auctions/{auctionId}/requests")
    suspend fun getPaidPromotionRequests(@Path("auctionId") auctionId: Long): PaidPromotionRequestsResponse

    @GET("v1/auctions/{auctionId}/players-requests")
    suspend fun getPlayersPaidPromotionRequests(@Path("auctionId") auctionId: Long): PlayersPaidPromotionRequestsResponse

    @GET("v1/auctions/tournaments/{tournamentId}/fan-clubs-bids")
    suspend fun getFanClubBidsRequests(@Path("tournamentId") tournamentId: Long): List<FanClubsBidsResponse>

    /**
     * Offset paging: limit rows starting at offset, so limit 20 with offset 40 asks for rows 41 to
     * 60; leagueNumber goes into the path.
     */
    @GET("v1/auctions/{auctionId}/leagues/{leagueNumber}/bids")
    suspend fun getTeamBidsByLeague(
        @Path("auctionId") auctionId: Long,
        @Path("leagueNumber") leagueNumber: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): TeamBidsResponse

    /**
     * Returns Unit, so any answer body is discarded; success means only that the call did not
     * throw.
     */
    @POST("v1/auctions/{auctionId}/requests")
    suspend fun createPromotionRequest(@Path("auctionId") auctionId: Long, @Body body: CreatePromotionRequest)

    @GET("v1/auctions/tournaments/{tournamentId}/fan-clubs/{fanclubId}/played-rounds")
    suspend fun getPlayedRounds(@Path("tournamentId") tournamentId: Long, @Path("fanclubId") fanclubId: Long): List<PlayedRoundResponse>

    @GET("v1/auctions/team-ipo/played-rounds")
    suspend fun getTeamIpoPlayedRounds(): List<PlayedRoundResponse>

    @GET("v1/auctions/stocks")
    suspend fun getStockPaidPromotion(): StockPaidPromotionResponse?

    @GET("v1/auctions/stocks/items/{itemId}")
    suspend fun getStocksAuctionId(@Path("itemId") itemId: Int): StocksAuctionIdResponse?
}
