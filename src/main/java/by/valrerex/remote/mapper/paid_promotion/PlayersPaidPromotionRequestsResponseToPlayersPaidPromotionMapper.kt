/*
 * Converts the players' paid-promotion response into PlayersPaidPromotions. Prices, bids, stock
 * info and auction settings go through injected mappers. The current rating is built here, and its
 * org is passed to the participants mapper. A missing bid list becomes empty; missing top count,
 * playoff and available tickets become 0; a missing canParticipate becomes false; absent optional
 * objects stay null.
 */
package by.valrerex.remote.mapper.paid_promotion

import by.valrerex.domain.models.paid_promotion.PlayersPaidPromotions
import by.valrerex.domain.models.paid_promotion.PlayersPromotionCurrentRating

import com.ixdezo.api.v1.model.promotion.PlayersPaidPromotionRequestsResponse
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.PriceResponseToPriceMapper

import javax.inject.Inject

class PlayersPaidPromotionRequestsResponseToPlayersPaidPromotionMapper @Inject constructor(
    private val paidPromotionStockInfoMapper: PaidPromotionStockInfoMapper,
    private val paidPromotionSettingsMapper: PaidPromotionSettingsMapper,
    private val priceResponseToPriceMapper: PriceResponseToPriceMapper,
    private val bidResponseMapper: BidResponseMapper,
    private val tennisOrgParticipantsResponseMapper: TennisOrgParticipantsResponseMapper,
) : Mapper<PlayersPaidPromotionRequestsResponse, PlayersPaidPromotions> {

    /**
     * freeWildcardsCount and ticketsCount pass through unchanged, whereas availableTicketsCount is
     * defaulted to 0. So a response with both ticket fields null yields ticketsCount null but
     * availableTicketsCount 0.
     */
    override fun invoke(from: PlayersPaidPromotionRequestsResponse): PlayersPaidPromotions {
        return PlayersPaidPromotions(
            nextPrice = from.nextPrice?.let  { priceResponseToPriceMapper.invoke(it) },
            bids = from.bids.orEmpty().map { bidResponseMapper(it) },
            currentRating = from.currentRating?.let { currentRating ->
                PlayersPromotionCurrentRating(
                    position = currentRating.position,
                    topCount = currentRating.topCount ?: 0,
                    playoff = currentRating.playoff ?: 0,
                    org = currentRating.org?.let {
                        // Runs only when org is present, so a rating without an org still maps,
                        // with org left null.
                        tennisOrgParticipantsResponseMapper.invoke(it)
                    }
                )
            },
            freeWildcardsCount = from.freeWildcardsCount,
            ticketsCount = from.ticketsCount,
            availableTicketsCount = from.availableTicketsCount ?: 0,
            canParticipate = from.canParticipate ?: false,
            stocksInfo = from.stocksInfo?.let { paidPromotionStockInfoMapper(it) },
            paidPromotionSettings = from.auctionSettings?.let {
                paidPromotionSettingsMapper(it)
            }
        )
    }
}
