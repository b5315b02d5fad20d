package by.valrerex.presentation.viewstate.paid_promotion

import android.content.Context
import by.valrerex.domain.models.paid_promotion.Bid
import by.valrerex.domain.models.paid_promotion.PaidPromotionPhase
import by.valrerex.domain.models.paid_promotion.PaidPromotions
import by.valrerex.presentation.viewstate.common.PriceViewState
import by.valrerex.presentation.viewstate.common.PriceViewStateMapper
import com.ixdezo.core.resources.strings.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject

/*
 * The teams' auction view states that no file declares, written from PaidPromotionViewStateMapper,
 * which builds them, and PaidPromotionItem/PaidPromotionFilterItem, which read them.
 */

/** What the teams' auction mapper reads: the auctions answer, the shown auction and the user's team. */
data class CompetitionAndPromotionRequests(
    val promotions: PaidPromotions,
    val auctionId: Long,
    val auctionType: String?,
    val myTeamId: Int?,
)

/** A teams' auction as its screen shows it: the header and one row a league. */
data class PaidPromotionsViewState(
    val paidPromotionHeaderViewState: PaidPromotionsHeaderViewState,
    val teamBids: List<PaidPromotionViewState>,
)

/** The header: the user's team and its place, the auction's title, dates and filter. */
data class PaidPromotionsHeaderViewState(
    val showUrlStreamButton: Boolean,
    val waitingForStart: Boolean,
    val bidsIsActive: Boolean,
    val hasCurrentRating: Boolean,
    val ticketCountHint: String,
    val teamName: String?,
    val teamImage: String?,
    val teamPlace: String,
    val teamMotivationTitle: String,
    val activationDate: Date?,
    val endDate: Date?,
    val contentTitle: String,
    val filterTitle: String,
    val filterId: Long,
    val auctionId: Long,
    val filters: List<FilterItemViewState>,
    val filterActiveBidsTitle: String,
    val userTeamId: Long,
    val phase: List<PaidPromotionPhase>,
    val streamUrl: String?,
    val isFractionsTeams: Boolean,
    val filter: FilterItemViewState?,
    val auctionEndDateType: AuctionEndDateType,
)

/** An auction of the filter: a sub-season (with its fractions) or a tournament. */
data class FilterItemViewState(
    val id: Long,
    val auctionId: Long?,
    val name: String,
    val date: Date? = null,
    val fractions: List<Fraction>? = null,
) {
    data class Fraction(val id: Long, val name: String, val auctionId: Long?)
}

data class FanClubBidsViewState(val id: Long, val name: String, val image: String?, val bidsCount: Int)

/** A row of a league's bids: a team's bid, or a free place. */
sealed class BidViewState {
    data class Item(
        val participant: PromotionParticipantViewState,
        val price: PriceViewState,
        val leagueText: String?,
        val isMyTeam: Boolean,
        val showIndicator: Boolean,
        val isHighLightBid: Boolean,
    ) : BidViewState()

    data object Empty : BidViewState()
}

/**
 * A bid in play as its league's row shows it: the team, the price, its league (teams' auctions) or
 * group, the user's own team marked, a promoted bid's tick, and the latest active bid highlighted.
 */
class ActiveBidViewStateMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val priceViewStateMapper: PriceViewStateMapper,
    private val promotionParticipantViewStateMapper: PromotionParticipantViewStateMapper,
) {
    operator fun invoke(bid: Bid, userTeamId: Long, showLeague: Boolean, oldActiveBidDate: Date?): BidViewState {
        val participant = bid.participant?.let(promotionParticipantViewStateMapper::invoke)
            ?: promotionParticipantViewStateMapper.emptyParticipant()
        return BidViewState.Item(
            participant = participant,
            price = priceViewStateMapper.mapFrom(bid.price),
            leagueText = if (showLeague) {
                bid.leagueNumber?.let { context.getString(R.string.common_league_with_param, it) }
            } else bid.group,
            isMyTeam = participant.id.toLong() == userTeamId,
            showIndicator = bid.status != Bid.Status.ACTIVE,
            isHighLightBid = bid.status == Bid.Status.ACTIVE && bid.createdAt != null && bid.createdAt == oldActiveBidDate,
        )
    }
}
