/*
 * Wraps each auction query of PaidPromotionsRepository in its own interface with an injectable
 * implementation. Each implementation makes one repository call, passes its arguments unchanged
 * and returns the result as is. None of them holds state, and none depends on another's call.
 */
package by.valrerex.domain.usecases.promotion

import by.valrerex.domain.models.paid_promotion.FanClubBids
import by.valrerex.domain.models.paid_promotion.PaidPromotions
import by.valrerex.domain.models.paid_promotion.PlayedRound
import by.valrerex.domain.models.paid_promotion.PlayersPaidPromotions
import by.valrerex.domain.models.paid_promotion.StockPaidPromotion
import by.valrerex.domain.models.paid_promotion.TeamBids
import by.valrerex.domain.repository.PaidPromotionsRepository
import javax.inject.Inject

/*
 * The auctions' use cases that PaidPromotionUseCaseModule binds, written from its bindings, the
 * repository and TennisPaidPromotionViewModel's calls.
 */

interface GetStockPromotionUseCase {
    /**
     * A null from the repository passes through when there is no stock promotion.
     */
    suspend operator fun invoke(): StockPaidPromotion?
}

class GetStockPromotionUseCaseImpl @Inject constructor(private val repository: PaidPromotionsRepository) : GetStockPromotionUseCase {
    /**
     * Makes one repository call each time; nothing is cached between calls.
     */
    override suspend fun invoke() = repository.getStockPaidPromotion()
}

interface GetPlayersPaidPromotionsByIdUseCase {
    suspend operator fun invoke(auctionId: Long): PlayersPaidPromotions
}

class GetPlayersPaidPromotionsByIdUseCaseImpl @Inject constructor(
    private val repository: PaidPromotionsRepository,
) : GetPlayersPaidPromotionsByIdUseCase {
    override suspend fun invoke(auctionId: Long) = repository.getPlayersPaidPromotions(auctionId)
}

interface GetPaidPromotionByIdUseCase {
    /**
     * Unlike the stock call, this result type is non-null.
     */
    suspend operator fun invoke(auctionId: Long): PaidPromotions
}

class GetPaidPromotionByIdUseCaseImpl @Inject constructor(private val repository: PaidPromotionsRepository) : GetPaidPromotionByIdUseCase {
    override suspend fun invoke(auctionId: Long) = repository.getPaidPromotions(auctionId)
}

interface GetTeamBidsByLeagueUseCase {
    /**
     * limit and offset page through a single league's team bids.
     */
    suspend operator fun invoke(auctionId: Long, leagueNumber: Int, limit: Int, offset: Int): TeamBids
}

class GetTeamBidsByLeagueUseCaseImpl @Inject constructor(private val repository: PaidPromotionsRepository) : GetTeamBidsByLeagueUseCase {
    /**
     * leagueNumber is passed unchanged to getTeamBidsByLeagueId.
     */
    override suspend fun invoke(auctionId: Long, leagueNumber: Int, limit: Int, offset: Int) =
        repository.getTeamBidsByLeagueId(auctionId, leagueNumber, limit, offset)
}

interface GetFanClubBidsUseCase {
    /**
     * Keyed by tournament, not by auction like the calls above.
     */
    suspend operator fun invoke(tournamentId: Long): List<FanClubBids>
}

class GetFanClubBidsUseCaseImpl @Inject constructor(private val repository: PaidPromotionsRepository) : GetFanClubBidsUseCase {
    override suspend fun invoke(tournamentId: Long) = repository.getFanClubBids(tournamentId)
}

interface GetStocksAuctionIdUseCase {
    /**
     * Maps a stock item id to its auction id; a null passes through when the repository returns
     * none.
     */
    suspend operator fun invoke(itemId: Int): Long?
}

class GetStocksAuctionIdUseCaseImpl @Inject constructor(private val repository: PaidPromotionsRepository) : GetStocksAuctionIdUseCase {
    /**
     * itemId is an Int, while the returned auction id is a Long.
     */
    override suspend fun invoke(itemId: Int) = repository.getStocksAuctionId(itemId)
}

/** The rounds a fan club has played in a tournament (the auctions' filter). */
interface GetPlayedRoundsUseCase {
    /**
     * Both the tournament id and the fan club id are required, and they reach the repository in
     * this order.
     */
    suspend operator fun invoke(tournamentId: Long, fanclubId: Long): List<PlayedRound>
}

class GetPlayedRoundsUseCaseImpl @Inject constructor(private val repository: PaidPromotionsRepository) : GetPlayedRoundsUseCase {
    override suspend fun invoke(tournamentId: Long, fanclubId: Long) = repository.getPlayedRounds(tournamentId, fanclubId)
}

/** The team IPO auctions' filter: the rounds played. */
interface GetTeamIpoFiltersUseCase {
    /**
     * Unlike GetPlayedRoundsUseCase, this takes no arguments and reads getTeamIpoPlayedRounds.
     */
    suspend operator fun invoke(): List<PlayedRound>
}

class GetTeamIpoFiltersUseCaseImpl @Inject constructor(private val repository: PaidPromotionsRepository) : GetTeamIpoFiltersUseCase {
    override suspend fun invoke() = repository.getTeamIpoPlayedRounds()
}
