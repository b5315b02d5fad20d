/*
 * Converts the API response for paid-promotion requests into the domain PaidPromotions model.
 * invoke builds the auctions, the current rating, the sub-season and tournament filters and the
 * auction settings. Nested values go through the injected price, bid, team and settings mappers,
 * and tournament phases go through mapPhase. Missing lists become empty lists, missing league
 * numbers and ticket counts become 0, a missing canParticipate becomes false, and missing
 * nextPrice, current rating and settings stay null. mapFanClubBids is a separate entry point that
 * shares no state with invoke.
 */
package by.valrerex.remote.mapper.paid_promotion

import by.valrerex.domain.models.paid_promotion.FanClubBids
import by.valrerex.domain.models.paid_promotion.PaidPromotion
import by.valrerex.domain.models.paid_promotion.PaidPromotionPhase
import by.valrerex.domain.models.paid_promotion.PaidPromotionSubSeason
import by.valrerex.domain.models.paid_promotion.PaidPromotionTournament
import by.valrerex.domain.models.paid_promotion.PaidPromotions
import by.valrerex.domain.models.paid_promotion.PromotionCurrentRating
import by.valrerex.remote.mapper.team.SimpleTeamMapper

import com.ixdezo.api.v1.model.promotion.FanClubsBidsResponse
import com.ixdezo.api.v1.model.promotion.PaidPromotionPhaseResponse
import com.ixdezo.api.v1.model.promotion.PaidPromotionRequestsResponse
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.PriceResponseToPriceMapper

import javax.inject.Inject

/**
 * Holds only injected, stateless collaborators, so one instance can map any number of responses.
 */
class PaidPromotionResponseMapper @Inject constructor(
    private val paidPromotionStockInfoMapper: PaidPromotionStockInfoMapper,
    private val paidPromotionSettingsMapper: PaidPromotionSettingsMapper,
    private val priceResponseToPriceMapper: PriceResponseToPriceMapper,
    private val bidResponseMapper: BidResponseMapper,
    private val simpleTeamMapper: SimpleTeamMapper,
) : Mapper<PaidPromotionRequestsResponse, PaidPromotions> {

    /**
     * The result is built in one pass over the response and keeps each list in the order the
     * server sent it.
     */
    override fun invoke(from: PaidPromotionRequestsResponse): PaidPromotions {
        // Each auctions entry becomes one PaidPromotion. For example, an auction with leagueNumber
        // null and canParticipate null maps to leagueNumber 0 and canParticipate false, while
        // countBids and participated are passed on unchanged. When filter is null, the sub-season
        // and tournament lists both come out empty rather than null.
        return PaidPromotions(
            paidPromotions = from.auctions.orEmpty().map { promotion ->
                PaidPromotion(
                    nextPrice = promotion.nextPrice?.let { priceResponseToPriceMapper(it) },
                    leagueNumber = promotion.leagueNumber ?: 0,
                    tournamentName = promotion.tournamentName,
                    promotionSetting = promotion.promotionSetting,
                    availableTicketsCount = promotion.availableTicketsCount ?: 0,
                    img = promotion.img,
                    bids = promotion.bids.orEmpty().map { bidResponseMapper(it) },
                    countBids = promotion.countBids,
                    canParticipate = promotion.canParticipate ?: false,
                    participated = promotion.participated
                )
            },
            promotionCurrentRating = from.currentRating?.let { rating ->
                PromotionCurrentRating(
                    position = rating.position,
                    promotionTournamentName = rating.promotion?.title,
                    contestantsAmount = rating.contestantsAmount,
                    leagueNumber = rating.leagueNumber ?: 0,
                    group = rating.group,
                    team = simpleTeamMapper(rating.team)
                )
            },
            paidPromotionSubSeasons = from.filter?.subSeasons.orEmpty().map { subSeason ->
                PaidPromotionSubSeason(
                    id = subSeason.id,
                    // -1 when the response carries no auction id
                    auctionId = subSeason.auctionId ?: -1L,
                    name = subSeason.name,
                    date = subSeason.date,
                    fractions = subSeason.fractions.orEmpty().map {
                        // A fraction copies its auctionId as given, with no -1 default like the
                        // one the enclosing sub-season applies.
                        PaidPromotionSubSeason.Fraction(
                            id = it.id,
                            name = it.name,
                            auctionId = it.auctionId
                        )
                    }
                )
            },
            paidPromotionTournaments = from.filter?.tournaments.orEmpty().map { tournament ->
                PaidPromotionTournament(
                    id = tournament.id,
                    name = tournament.name,
                    currentAuctionId = tournament.currentAuctionId,
                    phases = tournament.phases.orEmpty().map { mapPhase(it) }
                )
            },
            paidPromotionSettings = from.auctionSettings?.let {
                // The settings mapper runs only when auctionSettings is present, so
                // paidPromotionSettings is null otherwise.
                paidPromotionSettingsMapper(it)
            },
        )
    }

    /**
     * The input list itself must be non-null. An empty list yields an empty result.
     */
    fun mapFanClubBids(
        fanClubList: List<FanClubsBidsResponse>,
    ): List<FanClubBids> {
        // Produces one FanClubBids per response entry, in the same order, copying id, name, image
        // and bid count unchanged.
        return fanClubList.map {
            FanClubBids(
                id = it.id,
                name = it.name,
                img = it.img,
                bidsCount = it.bidsCount
            )
        }
    }

    /**
     * Used for each tournament phase in invoke. It copies auctionId, name and endDate with no
     * defaults applied.
     */
    private fun mapPhase(phase: PaidPromotionPhaseResponse): PaidPromotionPhase {
        return PaidPromotionPhase(
            auctionId = phase.auctionId,
            name = phase.name,
            endDate = phase.endDate
        )
    }
}
