/*
 * Builds a domain Bid from a promotion BidResponse, converting price, status, participant and
 * tennis organisation data through injected mappers and helpers. The instance holds two mutable
 * counters that updateBidsCount sets and that every later map call copies into each Bid. Callers
 * therefore have to update the counters before mapping the bids they belong to.
 */
package by.valrerex.remote.mapper.paid_promotion

import by.valrerex.domain.models.paid_promotion.Bid
import by.valrerex.domain.models.paid_promotion.PromotionParticipant
import com.ixdezo.api.v1.model.promotion.BidResponse
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.PriceResponseToPriceMapper
import javax.inject.Inject

class BidResponseMapper @Inject constructor(
    private val priceResponseToPriceMapper: PriceResponseToPriceMapper,
    private val tennisOrgParticipantsResponseMapper: TennisOrgParticipantsResponseMapper,
) : Mapper<BidResponse, Bid> {

    /**
     * Copied unchanged into every Bid as orderNumber, so all bids mapped between two
     * updateBidsCount calls get the same value. It starts at zero.
     */
    private var promotedBidsCount: Int = 0
    private var cancelledBidsCount: Int = 0

    fun updateBidsCount(promotedBidsCount: Int, cancelledBidsCount: Int) {
        this.promotedBidsCount = promotedBidsCount
        this.cancelledBidsCount = cancelledBidsCount
    }

    override fun invoke(from: BidResponse): Bid {
        return map(response = from, isTop = false, isBot = false)
    }

    /**
     * A user takes precedence over a team, and when both are absent the participant is null. A
     * missing name becomes an empty string. The isTop and isBot flags are passed straight through,
     * and invoke supplies false for both.
     */
    fun map(response: BidResponse, isTop: Boolean, isBot: Boolean): Bid {
        var id: Int = -1
        var name = ""
        val image: String?
        val participant = if (response.user != null) {
            response.user?.let { id = it.id }
            name = response.user?.profileName ?: ""
            image = response.user?.photo
            PromotionParticipant(
                id = id,
                name = name,
                image = image,
            )
        } else if (response.team != null) {
            response.team?.let { id = it.id.toInt() }
            name = response.team?.name ?: ""
            image = response.team?.img
            PromotionParticipant(
                id = id,
                name = name,
                image = image,
            )
        } else {
            null
        }
        return Bid(
            price = priceResponseToPriceMapper(response.price),
            status = mapBidStatus(response.status),
            createdAt = response.createdAt,
            leagueNumber = response.leagueNumber,
            group = response.group,
            orderNumber = promotedBidsCount,
            cancelledBidsCount = cancelledBidsCount,
            participant = participant,
            tennisOrgParticipants = response.org?.let { tennisOrgParticipantsResponseMapper(it) },
            isTop = isTop,
            isBot = isBot,
        )
    }

    /**
     * Depends on Bid.Status having an entry with the same name as each response status, because
     * valueOf throws IllegalArgumentException when no entry matches.
     */
    private fun mapBidStatus(status: BidResponse.StatusResponse): Bid.Status {
        return Bid.Status.valueOf(status.name)
    }
}
