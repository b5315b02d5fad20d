/*
 * Remote implementation of PaidPromotionDataSource in which each method makes one AuctionsService
 * call and, where there is a response to convert, turns it into domain models with an injected
 * mapper. The service is built from ServiceCreator on first use. TeamBidsResponseMapper keeps
 * paging state, so that call sets the paging and maps the response under a lock on the mapper.
 */
package by.valrerex.remote.datasource

import by.valrerex.data.datasource.PaidPromotionDataSource
import by.valrerex.domain.models.paid_promotion.FanClubBids
import by.valrerex.domain.models.paid_promotion.PaidPromotions
import by.valrerex.domain.models.paid_promotion.PlayedRound
import by.valrerex.domain.models.paid_promotion.PlayersPaidPromotions
import by.valrerex.domain.models.paid_promotion.StockPaidPromotion
import by.valrerex.domain.models.paid_promotion.TeamBids
import by.valrerex.remote.mapper.paid_promotion.PaidPromotionResponseMapper
import by.valrerex.remote.mapper.paid_promotion.PlayedRoundMapper
import by.valrerex.remote.mapper.paid_promotion.PlayersPaidPromotionRequestsResponseToPlayersPaidPromotionMapper
import by.valrerex.remote.mapper.paid_promotion.StockPaidPromotionMapper
import by.valrerex.remote.mapper.paid_promotion.TeamBidsResponseMapper

import com.ixdezo.api.v1.model.promotion.CreatePromotionRequest
import com.ixdezo.api.v1.services.AuctionsService
import com.ixdezo.network.ServiceCreator

import javax.inject.Inject

class PaidPromotionDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val paidPromotionRequestsMapper: PaidPromotionResponseMapper,
    private val teamBidsResponseMapper: TeamBidsResponseMapper,
    private val stockPaidPromotionMapper: StockPaidPromotionMapper,
    private val playersPaidPromotionRequestsResponseToPlayersPaidPromotionMapper: PlayersPaidPromotionRequestsResponseToPlayersPaidPromotionMapper,
    private val playedRoundMapper: PlayedRoundMapper
) : PaidPromotionDataSource {

    /**
     * Created on first access rather than at construction. Kotlin's default lazy mode is
     * synchronized, so concurrent first calls still get one service instance.
     */
    private val paidPromotionService: AuctionsService by lazy {
        serviceCreator.create(AuctionsService::class)
    }

    override suspend fun getPromotionRequests(auctionId: Long): PaidPromotions {
        return paidPromotionService.getPaidPromotionRequests(auctionId)
            .let(paidPromotionRequestsMapper::invoke)
    }

    override suspend fun getPlayersPaidPromotionRequests(auctionId: Long): PlayersPaidPromotions {
        return paidPromotionService.getPlayersPaidPromotionRequests(auctionId)
            .let(playersPaidPromotionRequestsResponseToPlayersPaidPromotionMapper::invoke)
    }

    /**
     * Reuses the promotion-requests mapper, but through its mapFanClubBids function instead of
     * invoke.
     */
    override suspend fun getFanClubBids(tournamentId: Long): List<FanClubBids> {
        return paidPromotionService.getFanClubBidsRequests(tournamentId)
            .let(paidPromotionRequestsMapper::mapFanClubBids)
    }

    override suspend fun getTeamBidsByLeagueId(auctionId: Long, leagueNumber: Int, limit: Int, offset: Int): TeamBids {
        // The paging values go to the mapper together with the mapping, so mapping this response
        // sees this call's limit and offset.
        val response = paidPromotionService.getTeamBidsByLeague(auctionId, leagueNumber, limit, offset)
        // The lock stops two concurrent calls from interleaving, where one call's limit and offset
        // could be applied while mapping another call's response. The network request runs before
        // the lock because suspension is not allowed inside synchronized.
        return synchronized(teamBidsResponseMapper) {
            teamBidsResponseMapper.updateLimitOffset(limit, offset)
            teamBidsResponseMapper.invoke(response)
        }
    }

    override suspend fun createPromotionRequest(
        auctionId: Long,
        price: Int,
        league: Int?
    ) {
        // A null league is passed as is into the request body. Nothing is returned to the caller.
        paidPromotionService.createPromotionRequest(auctionId, CreatePromotionRequest(price, league))
    }

    override suspend fun getTournamentPlayedRounds(tournamentId: Long, fanclubId: Long): List<PlayedRound> {
        // Maps element by element, so an empty response gives an empty list.
        return paidPromotionService.getPlayedRounds(tournamentId, fanclubId).map {
            playedRoundMapper(it)
        }
    }

    override suspend fun getTeamIpoPlayedRounds(): List<PlayedRound> {
        return paidPromotionService.getTeamIpoPlayedRounds().map {
            playedRoundMapper(it)
        }
    }

    override suspend fun getStockPaidPromotion(): StockPaidPromotion? {
        // A null response returns null without calling the mapper.
        return paidPromotionService.getStockPaidPromotion()
            ?.let(stockPaidPromotionMapper::invoke)
    }

    override suspend fun getStocksAuctionId(itemId: Int): Long? {
        // Only the auctionId field is kept. It is null when the service returns null.
        return paidPromotionService.getStocksAuctionId(itemId)?.auctionId
    }
}
