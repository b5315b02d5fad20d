/*
 * Forwards each paid-promotion read, and the one request-creating call, to
 * PaidPromotionDataSource, running every call inside withContext on the injected dispatcher.
 * Results come back unchanged, so the suspend functions are main-safe wrappers over the data
 * source. The only state is the two constructor values, and the methods need no particular call
 * order.
 */
package by.valrerex.data.repository

import by.valrerex.data.datasource.PaidPromotionDataSource
import by.valrerex.domain.models.paid_promotion.FanClubBids
import by.valrerex.domain.models.paid_promotion.PaidPromotions
import by.valrerex.domain.models.paid_promotion.PlayedRound
import by.valrerex.domain.models.paid_promotion.PlayersPaidPromotions
import by.valrerex.domain.models.paid_promotion.StockPaidPromotion
import by.valrerex.domain.models.paid_promotion.TeamBids
import by.valrerex.domain.repository.PaidPromotionsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A caller building this directly can pass another dispatcher, such as a test one; if omitted, it
 * is Dispatchers.IO.
 */
class PaidPromotionsRepositoryImpl @Inject constructor(
    private val paidPromotionDataSource: PaidPromotionDataSource,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    PaidPromotionsRepository {

    override suspend fun getPaidPromotions(auctionId: Long): PaidPromotions =
        withContext(ioDispatcher) {
            paidPromotionDataSource.getPromotionRequests(auctionId)
        }

    override suspend fun getPlayersPaidPromotions(auctionId: Long): PlayersPaidPromotions =
        withContext(ioDispatcher) {
            paidPromotionDataSource.getPlayersPaidPromotionRequests(auctionId)
        }

    override suspend fun getFanClubBids(tournamentId: Long): List<FanClubBids> =
        withContext(ioDispatcher) {
            paidPromotionDataSource.getFanClubBids(tournamentId)
        }

    /**
     * The limit and offset values reach the data source exactly as given, with no range checks, so
     * zero or negative paging values are not caught here.
     */
    override suspend fun getTeamBidsByLeagueId(
        auctionId: Long,
        leagueNumber: Int,
        limit: Int,
        offset: Int
    ): TeamBids =
        withContext(ioDispatcher) {
            paidPromotionDataSource.getTeamBidsByLeagueId(auctionId, leagueNumber, limit, offset)
        }

    /**
     * A null league is forwarded as is, and the Unit result means a failure shows up only as an
     * exception thrown out of withContext.
     */
    override suspend fun createPromotionRequest(auctionId: Long, price: Int, league: Int?): Unit =
        withContext(ioDispatcher) {
            paidPromotionDataSource.createPromotionRequest(auctionId, price, league)
        }

    override suspend fun getPlayedRounds(tournamentId: Long, fanclubId: Long): List<PlayedRound> =
        withContext(ioDispatcher) { paidPromotionDataSource.getTournamentPlayedRounds(tournamentId, fanclubId) }

    override suspend fun getTeamIpoPlayedRounds(): List<PlayedRound> =
        withContext(ioDispatcher) { paidPromotionDataSource.getTeamIpoPlayedRounds() }

    /**
     * A null result from the data source is returned unchanged, so callers must handle a missing
     * stock promotion.
     */
    override suspend fun getStockPaidPromotion(): StockPaidPromotion? =
        withContext(ioDispatcher) { paidPromotionDataSource.getStockPaidPromotion() }

    /**
     * Here too, null passes straight through.
     */
    override suspend fun getStocksAuctionId(itemId: Int): Long? =
        withContext(ioDispatcher) { paidPromotionDataSource.getStocksAuctionId(itemId) }

}
