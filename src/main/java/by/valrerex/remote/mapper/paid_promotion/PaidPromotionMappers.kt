/*
 * Maps paid promotion replies from the v1 API into domain models: stock info, tennis participants,
 * played rounds, a promotion with its bids, and pages of team bids. StockPaidPromotionMapper
 * reuses the price, bid and stock info mappers for its nested parts. TeamBidsResponseMapper keeps
 * the current page's limit and offset in fields, so updateLimitOffset must run before each invoke
 * for that page's values to apply.
 */
package by.valrerex.remote.mapper.paid_promotion

import by.valrerex.domain.models.paid_promotion.PaidPromotionStocksInfo
import by.valrerex.domain.models.paid_promotion.PlayedRound
import by.valrerex.domain.models.paid_promotion.StockPaidPromotion
import by.valrerex.domain.models.paid_promotion.TeamBids
import by.valrerex.domain.models.paid_promotion.TennisOrgParticipants
import com.ixdezo.api.v1.model.promotion.PaidPromotionStocksInfoResponse
import com.ixdezo.api.v1.model.promotion.PlayedRoundResponse
import com.ixdezo.api.v1.model.promotion.StockPaidPromotionResponse
import com.ixdezo.api.v1.model.promotion.TeamBidsResponse
import com.ixdezo.api.v1.model.promotion.TennisOrgParticipantsResponse
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.PriceResponseToPriceMapper
import javax.inject.Inject

/*
 * The paid promotion mappers the data source and the other mappers call and no file holds, written
 * from their calls.
 */

class PaidPromotionStockInfoMapper @Inject constructor() : Mapper<PaidPromotionStocksInfoResponse, PaidPromotionStocksInfo> {
    override fun invoke(from: PaidPromotionStocksInfoResponse) = PaidPromotionStocksInfo(from.itemId, from.name, from.amount)
}

class TennisOrgParticipantsResponseMapper @Inject constructor() : Mapper<TennisOrgParticipantsResponse, TennisOrgParticipants> {
    /**
     * Both contestants' ids and names are copied in order, followed by the photo.
     */
    override fun invoke(from: TennisOrgParticipantsResponse) = TennisOrgParticipants(
        from.id, from.contestant1Id, from.contestant1Name, from.contestant2Id, from.contestant2Name, from.photo,
    )
}

class PlayedRoundMapper @Inject constructor() : Mapper<PlayedRoundResponse, PlayedRound> {
    override fun invoke(from: PlayedRoundResponse) = PlayedRound(from.id, from.name, from.auctionId)
}

class StockPaidPromotionMapper @Inject constructor(
    private val priceResponseToPriceMapper: PriceResponseToPriceMapper,
    private val bidResponseMapper: BidResponseMapper,
    private val paidPromotionStockInfoMapper: PaidPromotionStockInfoMapper,
) : Mapper<StockPaidPromotionResponse, StockPaidPromotion> {
    /**
     * Missing bids give an empty list, while a missing nextPrice or stocksInfo stays null.
     */
    override fun invoke(from: StockPaidPromotionResponse) = StockPaidPromotion(
        auctionId = from.auctionId,
        nextPrice = from.nextPrice?.let(priceResponseToPriceMapper::invoke),
        bids = from.bids.orEmpty().map(bidResponseMapper::invoke),
        stocksInfo = from.stocksInfo?.let(paidPromotionStockInfoMapper::invoke),
    )
}

/**
 * A page of a league's team bids; [updateLimitOffset] tells it which page the next answer is, so
 * that it knows whether more follow. Each bid's place counts from the page's start.
 */
class TeamBidsResponseMapper @Inject constructor(
    private val bidResponseMapper: BidResponseMapper,
) : Mapper<TeamBidsResponse, TeamBids> {

    /**
     * Both values are 0 until updateLimitOffset is called. With limit 0 and offset 0, hasMore is
     * true whenever total is above 0.
     */
    private var limit = 0
    private var offset = 0

    fun updateLimitOffset(limit: Int, offset: Int) {
        this.limit = limit
        this.offset = offset
    }

    /**
     * Worked example: with limit 20, offset 40 and total 45, the five bids sit at places 40 to 44.
     * None of them is top, and the last one is bottom because 44 equals total - 1. hasMore is
     * false because 60 is not below 45. On offset 0, the first bid is top.
     */
    override fun invoke(from: TeamBidsResponse) = TeamBids(
        total = from.total,
        bids = from.bids.mapIndexed { index, bid ->
            bidResponseMapper.map(bid, isTop = offset + index == 0, isBot = offset + index == from.total - 1)
        },
        hasMore = offset + limit < from.total,
    )
}
