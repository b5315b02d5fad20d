/*
 * Reads auctions, their bids and their played rounds, and places a promotion bid. Auctions are
 * addressed by auctionId, while fan club bids and played rounds go by tournamentId. The stock
 * auction's id is looked up from an item id.
 */
package by.valrerex.domain.repository

import by.valrerex.domain.models.paid_promotion.FanClubBids
import by.valrerex.domain.models.paid_promotion.PaidPromotions
import by.valrerex.domain.models.paid_promotion.PlayedRound
import by.valrerex.domain.models.paid_promotion.PlayersPaidPromotions
import by.valrerex.domain.models.paid_promotion.StockPaidPromotion
import by.valrerex.domain.models.paid_promotion.TeamBids

/** The auctions (paid promotions): RepositoryModule binds PaidPromotionsRepositoryImpl to it. */
interface PaidPromotionsRepository {

    suspend fun getPaidPromotions(auctionId: Long): PaidPromotions

    suspend fun getPlayersPaidPromotions(auctionId: Long): PlayersPaidPromotions

    suspend fun getFanClubBids(tournamentId: Long): List<FanClubBids>

    /**
     * Pages one league's team bids with limit and offset.
     */
    suspend fun getTeamBidsByLeagueId(auctionId: Long, leagueNumber: Int, limit: Int, offset: Int): TeamBids

    /**
     * The bid's price is an Int, and league may be null.
     */
    suspend fun createPromotionRequest(auctionId: Long, price: Int, league: Int?)

    suspend fun getPlayedRounds(tournamentId: Long, fanclubId: Long): List<PlayedRound>

    suspend fun getTeamIpoPlayedRounds(): List<PlayedRound>

    /** Null while no stock is auctioned. */
    suspend fun getStockPaidPromotion(): StockPaidPromotion?

    /** Null where the stock has no auction. */
    suspend fun getStocksAuctionId(itemId: Int): Long?
}
