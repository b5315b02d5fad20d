/*
 * Immutable snapshot of an auction's paid-promotion screen state, holding price, bids, ticket
 * count, display flags and end-date presentation; as a data class it compares by value.
 */
package by.valrerex.presentation.viewstate.paid_promotion

import by.valrerex.presentation.viewstate.common.PriceViewState

import java.util.Date

/**
 * Nothing ties countBids to activeBids.size, so the two can differ; nextPrice, img,
 * promotionSettings and auctionDate may be null.
 */
data class PaidPromotionViewState(
    val auctionId: Long,
    val myTeamId: Long,
    val nextPrice: PriceViewState?,
    val leagueNumber: Int,
    val img: String?,
    val activeBids: List<BidViewState>,
    val name: String,
    val promotionSettings: String?,
    val availableTicketsCount: Int,
    val historyTitle: String,
    val countBids: Int,
    val showInactiveStatus: Boolean,
    val showButton:Boolean,
    val isBigFive: Boolean,
    val auctionDate: Date?,
    val endDateContainer: AuctionEndDateType,
)
