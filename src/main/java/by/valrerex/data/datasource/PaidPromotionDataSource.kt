/*
 * Declares the suspend calls for paid promotions. It reads promotion requests and player requests
 * per auctionId, creates a request with a price and an optional league, lists played rounds and
 * fan club bids, and pages team bids for one league.
 */
package by.valrerex.data.datasource

import by.valrerex.domain.models.paid_promotion.FanClubBids
import by.valrerex.domain.models.paid_promotion.PaidPromotions
import by.valrerex.domain.models.paid_promotion.PlayedRound
import by.valrerex.domain.models.paid_promotion.PlayersPaidPromotions
import by.valrerex.domain.models.paid_promotion.StockPaidPromotion
import by.valrerex.domain.models.paid_promotion.TeamBids

interface PaidPromotionDataSource {

    suspend fun getPromotionRequests(
        auctionId: Long
    ): PaidPromotions

    suspend fun getPlayersPaidPromotionRequests(
        auctionId: Long
    ): PlayersPaidPromotions

    /**
     * Returns null when no stock promotion is available, so callers must handle its absence.
     */
    suspend fun getStockPaidPromotion(): StockPaidPromotion?

    suspend fun createPromotionRequest(
        auctionId: Long,
        price: Int,
        league: Int?
    )

    suspend fun getTournamentPlayedRounds(
        tournamentId: Long,
        fanclubId: Long
    ): List<PlayedRound>

    suspend fun getTeamIpoPlayedRounds(): List<PlayedRound>

    suspend fun getFanClubBids(
        tournamentId: Long
    ): List<FanClubBids>

    suspend fun getTeamBidsByLeagueId(
        auctionId: Long,
        leagueNumber: Int,
        limit: Int,
        offset: Int
    ): TeamBids

    /**
     * A non-null result has the same Long type as the auctionId parameters above.
     */
    suspend fun getStocksAuctionId(itemId: Int): Long?
}
