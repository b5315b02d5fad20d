/*
 * Turns a paid-promotion auction snapshot into the screen's view state: a flat list of rows, a
 * header, the next price and whether the user may still join. invoke walks the bids in the order
 * received. For each bid it picks a position in its visual group (single, first, middle or last)
 * by comparing its status group with its neighbours', and inserts group headers as it goes. While
 * the auction runs, it then appends one empty slot per available ticket. A flag set when the
 * user's own participant or org holds an active bid feeds both the header and the join decision,
 * and every timing check reads the device clock afresh.
 */
package by.valrerex.presentation.viewstate.paid_promotion

import android.content.Context

import by.valrerex.domain.models.paid_promotion.Bid
import by.valrerex.domain.models.paid_promotion.PaidPromotionSettings
import by.valrerex.domain.models.paid_promotion.PaidPromotionStocksInfo
import by.valrerex.domain.models.paid_promotion.PlayersPaidPromotions
import by.valrerex.domain.models.paid_promotion.PlayersPromotionCurrentRating
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.viewstate.common.ItemPositionType
import by.valrerex.presentation.viewstate.common.PriceViewStateMapper

import com.ixdezo.mapping.Mapper
import com.ixdezo.model.SimpleUser
import com.ixdezo.ui.comon.convertToDateSmartString

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Row text is built from application resources, and prices, participants and org pairs are passed
 * to the injected sub-mappers, so this class only decides which rows appear, in what order, and
 * with which flags.
 */
class FilterablePaidPromotionViewStateMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val priceViewStateMapper: PriceViewStateMapper,
    private val participantViewStateMapper: PromotionParticipantViewStateMapper,
    private val tennisOrgParticipantsViewStateMapper: TennisOrgParticipantsViewStateMapper,
) : Mapper<FilterablePaidPromotionViewStateMapper.FilterablePromotions, PlayersPaidPromotionViewState> {
    /**
     * Input bundle for invoke. When participantId is null, the participant-based ownership check
     * never marks the user as taking part, so only the org match can do that.
     */
    data class FilterablePromotions(
     val playersPaidPromotions: PlayersPaidPromotions,
     val user: SimpleUser,
     val participantId: Int?
    )

    override fun invoke(from: FilterablePromotions): PlayersPaidPromotionViewState {
        val resultList = mutableListOf<BaseBidDetailedViewState>()
        /**
         * Becomes true once any active bid belongs to the user, either by participant id or by the
         * org's contestant1Id. It is read after the loop for the header and for canTryIn.
         */
        var isTryIn = false

        val dateEnd = from.playersPaidPromotions.auctionSettings?.endDate
        val emptyTicketCount = from.playersPaidPromotions.availableTicketsCount
        val bidHistoryList = from.playersPaidPromotions.bids


        //список заявок пуст и нет пустых слотов, и аукцион активен
        if (bidHistoryList.isEmpty() && emptyTicketCount == 0 && dateEnd != null && dateEnd.after(Calendar.getInstance().time)) {
            // The stub is added only while the auction is still running. The next check does not
            // look at the date, so an active auction with no bids and no free tickets gets both
            // the stub and EmptyBids.
            resultList.add(BaseBidDetailedViewState.StubViewState)
        }

        // список заявок пуст и нет пустых слотов
        if (bidHistoryList.isEmpty() && emptyTicketCount == 0) {
            resultList.add(BaseBidDetailedViewState.EmptyBids)
        }



        /**
         * Gathers creation dates of active bids only. Bids with a null createdAt or a non-active
         * status are skipped, so maxDate is null when no active bid has a date.
         */
        val creatDateList = mutableListOf<Date>()
        for (bid in from.playersPaidPromotions.bids) {
            bid.createdAt?.let {
                if (bid.status == Bid.Status.ACTIVE) {
                    creatDateList.add(it)
                }
            }
        }
        /**
         * Each row's latestBid flag compares its own createdAt against this value, including rows
         * for non-active bids.
         */
        val maxDate = creatDateList.maxOrNull()


        for (i in 0 until bidHistoryList.size) {

            // Ownership is checked on every bid before the position logic, so isTryIn is final
            // once the loop ends, whatever the row type.
            if (from.participantId != null && from.playersPaidPromotions.bids[i].status == Bid.Status.ACTIVE && bidHistoryList[i].participant?.id == from.participantId) {
                isTryIn = true
            }
            // An org bid counts as the user's only if it is active and its first contestant id
            // equals the one in the current rating's org.
            if (from.playersPaidPromotions.bids[i].orgParticipants != null && from.playersPaidPromotions.bids[i].status == Bid.Status.ACTIVE &&
                bidHistoryList[i].orgParticipants?.contestant1Id == from.playersPaidPromotions.currentRating?.org?.contestant1Id) { isTryIn = true }


        // по каждой ставке
            val bidType = if (i == 0) {
                // At the first bid, a header is added only after the auction has ended. Its text
                // and its count both come from the first bid's group.
                if (dateEnd != null && dateEnd.before(Calendar.getInstance().time)) {

                    // The header count covers every bid in the list that shares this group, not
                    // only the adjacent run. For example, groups A, B, A give the header for A a
                    // count of 2.
                    val bidStatusGroup = bidHistoryList[i].status
                    val countFromHeader = bidHistoryList.count {
                        bidHistoryList[i].status.isSameGroup(it.status)
                    }
                    resultList.add(getBidHeader(bidStatusGroup, countFromHeader, dateEnd))
                }

                // With free tickets left, the first bid is FIRST even when it is alone, because
                // the empty slots appended later continue the same visual block.
                if (emptyTicketCount == 0 && (bidHistoryList.size == 1 || !bidHistoryList[i].status.isSameGroup(bidHistoryList[i + 1].status))) {
                    ItemPositionType.SINGLE
                } else {
                    ItemPositionType.FIRST
                }
            } else if (i == bidHistoryList.size - 1) {
                // Reached only when the list has at least two bids. Size one is handled by the i
                // == 0 branch above.
                if (!bidHistoryList[i].status.isSameGroup(bidHistoryList[i - 1].status)) {
                    val bidStatusGroup = bidHistoryList[i].status
                    val countFromHeader = bidHistoryList.count {
                        bidHistoryList[i].status.isSameGroup(it.status)
                    }
                    resultList.add(getBidHeader(bidStatusGroup, countFromHeader, dateEnd))
                    ItemPositionType.SINGLE
                } else {
                    ItemPositionType.LAST
                }
            } else {
                // For an inner bid, the status groups of both neighbours decide the position.
                // Worked case with groups A, A, B, no free tickets and an ended auction: index 0
                // gets a header for A (count 2) and is FIRST; index 1 matches its previous
                // neighbour but not its next, so it is LAST; index 2 differs from index 1, so it
                // gets a header for B (count 1) and is SINGLE.
                val bidStatusGroup = bidHistoryList[i].status
                if (bidStatusGroup.isSameGroup(bidHistoryList[i - 1].status) &&
                    bidHistoryList[i].status.isSameGroup(bidHistoryList[i + 1].status)
                ) {
                    ItemPositionType.MIDDLE
                } else if (bidStatusGroup.isSameGroup(bidHistoryList[i + 1].status) ||
                    bidHistoryList[i].status.isSameGroup(bidHistoryList[i - 1].status)
                ) {
                    // This branch runs when the bid matches exactly one neighbour. If it differs
                    // from the next one, it closes a run: LAST without free tickets, otherwise
                    // MIDDLE.
                    if (!bidHistoryList[i].status.isSameGroup(bidHistoryList[i + 1].status) &&
                        emptyTicketCount == 0
                    ) {
                        ItemPositionType.LAST
                    } else if (!bidHistoryList[i].status.isSameGroup(bidHistoryList[i + 1].status)) {
                        ItemPositionType.MIDDLE
                    } else if (!bidHistoryList[i].status.isSameGroup(bidHistoryList[i - 1].status)) {
                        // Here the bid matches its next neighbour but not its previous one, so it
                        // starts a new run and needs a header. Unlike index 0, this header is
                        // added whether or not the auction has ended.
                        val countFromHeader = bidHistoryList.count {
                            bidStatusGroup.isSameGroup(it.status)
                        }
                        resultList.add(getBidHeader(bidStatusGroup, countFromHeader, dateEnd))
                        ItemPositionType.FIRST
                    } else {
                        val countFromHeader = bidHistoryList.count {
                            bidStatusGroup.isSameGroup(it.status)
                        }
                        resultList.add(getBidHeader(bidStatusGroup, countFromHeader, dateEnd))
                        ItemPositionType.FIRST
                    }
                } else {
                    // Differs from both neighbours: the bid gets its own header and stands alone.
                    val countFromHeader = bidHistoryList.count {
                        bidStatusGroup.isSameGroup(it.status)
                    }
                    resultList.add(getBidHeader(bidStatusGroup, countFromHeader, dateEnd))
                    ItemPositionType.SINGLE
                }
            }

            // Bids with a participant become player rows. All others are treated as org bids and
            // mapped from orgParticipants.
            if (bidHistoryList[i].participant != null){
                val dateCreated =
                    bidHistoryList[i].createdAt.convertToDateSmartString(context, false)
                val active = bidHistoryList[i].status == Bid.Status.ACTIVE
                val price = priceViewStateMapper.mapFrom(bidHistoryList[i].price)
                val participant =
                    bidHistoryList[i].participant?.let { participantViewStateMapper.invoke(it) } ?: participantViewStateMapper.emptyParticipant()
                // The league line is built only when the bid names a league number. Otherwise the
                // row gets null.
                val leagueRequired = bidHistoryList[i].leagueNumber?.let {
                    context.getString(
                        R.string.format_dot_center_string,
                        context.getString(
                            com.ixdezo.core.resources.strings.R.string.common_league_with_param,
                            bidHistoryList[i].leagueNumber
                        )
                    )
                }
                // Compares the bid's participant id with participantId from the input, which may
                // be null.
                val ownParticipant = bidHistoryList[i].participant?.id == from.participantId
                val status = bidHistoryList[i].status == Bid.Status.PROMOTED ||
                        bidHistoryList[i].status == Bid.Status.AUTO_PROMOTED
                // Matches the latest active-bid date computed before the loop.
                val latestBid = bidHistoryList[i].createdAt == maxDate

                resultList.add(
                    BaseBidDetailedViewState.BidDetailedViewState(
                        dateCreated,
                        bidType,
                        active,
                        price,
                        true,
                        participant,
                        ownParticipant,
                        leagueRequired,
                        status,
                        latestBid,
                    )
                )
            } else {
                val dateCreated =
                    bidHistoryList[i].createdAt.convertToDateSmartString(context, false)
                val active = bidHistoryList[i].status == Bid.Status.ACTIVE
                val price = priceViewStateMapper.mapFrom(bidHistoryList[i].price)
                // An org row is the user's when the bid has orgParticipants and its first
                // contestant id equals the current rating org's.
                val ownOrg =
                    bidHistoryList[i].orgParticipants != null &&
                        bidHistoryList[i].orgParticipants?.contestant1Id == from.playersPaidPromotions.currentRating?.org?.contestant1Id
                val status = bidHistoryList[i].status == Bid.Status.PROMOTED ||
                        bidHistoryList[i].status == Bid.Status.AUTO_PROMOTED
                val latestBid = bidHistoryList[i].createdAt == maxDate
                val org = tennisOrgParticipantsViewStateMapper(bidHistoryList[i].orgParticipants)

                resultList.add(
                    BaseBidDetailedViewState.BidOrgDetailedViewState(
                        dateCreated,
                        bidType,
                        active,
                        price,
                        org,
                        ownOrg,
                        status,
                        latestBid
                    ))
            }
        }

        /**
         * Empty slots are shown only while the auction is still open. A count of zero or below
         * adds nothing.
         */
        if (dateEnd != null && dateEnd.after(Calendar.getInstance().time)) {
            for (i in 0 until emptyTicketCount) {
                // Slots continue the block that the bids started. For example, two bids and one
                // free ticket give that slot LAST, and no bids with three tickets give FIRST,
                // MIDDLE, LAST.
                val bidType = if (i == 0 && bidHistoryList.isEmpty() &&
                    emptyTicketCount == 1
                ) {
                    ItemPositionType.SINGLE
                } else if (i == 0 && bidHistoryList.isEmpty()) {
                    ItemPositionType.FIRST
                } else if (i == emptyTicketCount - 1) {
                    ItemPositionType.LAST
                } else {
                    ItemPositionType.MIDDLE
                }

                resultList.add(
                    BaseBidDetailedViewState.EmptySlotViewState(
                        bidType
                    )
                )
            }
        }

        /**
         * The two times are read separately from the calls above, so "now" here may differ
         * slightly from earlier checks.
         */
        val currentDatePlusOneDay = Calendar.getInstance().apply { add(Calendar.HOUR, 24) }.time
        val currentDate = Calendar.getInstance().time
        /**
         * The conditions are tested in order. An end within the next 24 hours gives Container, a
         * later future end gives OnlyDate, and no current rating, no end date or an ended auction
         * gives None.
         */
        val containerVisible = when {
            from.playersPaidPromotions.currentRating != null &&
                    dateEnd?.before(currentDatePlusOneDay) == true &&
                    dateEnd.after(currentDate)-> AuctionEndDateType.Container

            from.playersPaidPromotions.currentRating != null &&
                    dateEnd?.after(currentDate) == true -> AuctionEndDateType.OnlyDate

            else -> AuctionEndDateType.None
        }

        /**
         * When the auction has a name, it is joined to the base auction title. Otherwise the base
         * title is used alone.
         */
        val title = from.playersPaidPromotions.auctionSettings?.auctionName
            ?.let { context.getString(R.string.format_two_string_with_space, context.getString(com.ixdezo.legacy.strings.R.string.auction_title), it) }
            ?: context.getString(com.ixdezo.legacy.strings.R.string.auction_title)
        /**
         * The next price row is present only when the snapshot has a next price.
         */
        val nextViewState = from.playersPaidPromotions.nextPrice?.let { priceViewStateMapper.mapFrom(it) }

        val header = getHeader(
            title = title,
            user = from.user,
            currentRating = from.playersPaidPromotions.currentRating,
            settings = from.playersPaidPromotions.auctionSettings,
            freeWildcards = from.playersPaidPromotions.freeWildcardsCount,
            ticketsCount = from.playersPaidPromotions.ticketsCount,
            stocksInfo = from.playersPaidPromotions.stocksInfo,
            stream = from.playersPaidPromotions.auctionSettings?.streamUrl,
            participated = isTryIn,
            endDateContainerVisible = containerVisible
        )

        /**
         * Joining is offered only to users not already holding an active bid, while the auction is
         * open, and when the snapshot allows participation.
         */
        val canTryIn = !isTryIn && dateEnd != null && dateEnd.after(Calendar.getInstance().time) && from.playersPaidPromotions.canParticipate

        return PlayersPaidPromotionViewState(nextViewState, resultList, header, canTryIn, from.playersPaidPromotions.auctionSettings?.endDate)
    }

    /**
     * Collects the user and rating fields into the header view state, replacing missing numeric
     * values with 0.
     */
    private fun getHeader(
        title: String,
        user: SimpleUser,
        currentRating: PlayersPromotionCurrentRating?,
        settings: PaidPromotionSettings?,
        freeWildcards: Int?,
        ticketsCount: Int?,
        stocksInfo: PaidPromotionStocksInfo?,
        stream: String?,
        participated: Boolean,
        endDateContainerVisible: AuctionEndDateType
    ): PlayersPaidPromotionHeaderViewState {
        val name = user.profileName
        val green = user.photo
        // True only when the current rating carries a position. This lets the view tell a real
        // position from the 0 default used for rating below.
        val position = null != currentRating?.position
        val endDate = settings?.endDate
        val rating = currentRating?.position ?: 0
        val div = currentRating?.topCount ?: 0
        val playoffAvailable = currentRating?.playoff ?: 0
        val starsCount = settings?.ticketNumber ?: 0
        // The org view state is built only when the current rating has an org, and stays null
        // otherwise.
        val org = currentRating?.org?.let(tennisOrgParticipantsViewStateMapper::invoke)
        return PlayersPaidPromotionHeaderViewState(
            name, title, green, position, freeWildcards,
            ticketsCount, endDate, stocksInfo, rating, div, playoffAvailable, starsCount,
            participated, stream, org, endDateContainerVisible
        )
    }

    /**
     * Chooses header text by status and by whether the auction is still running, and carries the
     * group size computed by the caller.
     */
    private fun getBidHeader(status: Bid.Status, count: Int, endDate: Date?): BaseBidDetailedViewState.BidDetailedHeaderViewState {
        return when (status) {
            // Active and both promoted statuses share one header. Its text differs before and
            // after the end date, and a null end date counts as ended.
            Bid.Status.ACTIVE, Bid.Status.PROMOTED, Bid.Status.AUTO_PROMOTED -> BaseBidDetailedViewState.BidDetailedHeaderViewState(
                context.getString(
                    if (endDate != null && endDate.after(Calendar.getInstance().time)) {
                        com.ixdezo.legacy.strings.R.string.tennis_auction_act_bid
                    } else com.ixdezo.legacy.strings.R.string.paid_promotion_auction_history_actual
                ), count
            )
            // Cancelled bids get the inactive history text whatever the date. Since this when is
            // an expression, it must cover every Bid.Status value.
            Bid.Status.CANCELLED -> BaseBidDetailedViewState.BidDetailedHeaderViewState(
                context.getString(
                    if (endDate != null && endDate.after(Calendar.getInstance().time)) {
                        com.ixdezo.legacy.strings.R.string.paid_promotion_auction_history_inactive
                    } else com.ixdezo.legacy.strings.R.string.paid_promotion_auction_history_inactive
                ), count
            )
        }
    }
}
