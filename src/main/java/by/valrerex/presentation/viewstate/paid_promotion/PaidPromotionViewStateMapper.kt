/*
 * Turns a combined competition-and-promotion request into screen state for a paid promotion
 * auction, made of a header and one card per auction. The invoke method first sets isBig5 when the
 * auction type is TEAMS or FRACTIONS_TEAMS. It then builds filters from sub-seasons or tournaments
 * and, by auction type, picks the selected filter, tournament and ticket hint. Each auction then
 * becomes a card with bid rows from ActiveBidViewStateMapper, prices from PriceViewStateMapper and
 * placeholder ticket slots. Several date flags compare against the clock at mapping time, so the
 * same input can map differently later.
 */
package by.valrerex.presentation.viewstate.paid_promotion

import android.content.Context
import by.valrerex.domain.models.banner.AuctionType
import by.valrerex.domain.models.paid_promotion.Bid
import by.valrerex.domain.models.paid_promotion.FanClubBids
import by.valrerex.domain.models.paid_promotion.PaidPromotionSettings
import by.valrerex.domain.models.paid_promotion.PaidPromotionSubSeason
import by.valrerex.domain.models.paid_promotion.PaidPromotionTournament
import by.valrerex.domain.models.paid_promotion.PromotionCurrentRating
import by.valrerex.presentation.viewstate.common.PriceViewStateMapper
import com.ixdezo.legacy.strings.R
import com.ixdezo.mapping.Mapper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject

/**
 * Holds only injected collaborators and no per-call state, so one instance can map any number of
 * requests.
 */
class PaidPromotionViewStateMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val priceViewStateMapper: PriceViewStateMapper,
    private val activeBidViewStateMapper: ActiveBidViewStateMapper
) : Mapper<CompetitionAndPromotionRequests, PaidPromotionsViewState> {

    /**
     * Throws IllegalStateException for an auction type other than TEAMS or FRACTIONS_TEAMS when no
     * tournament phase carries the request's auctionId.
     */
    override fun invoke(from: CompetitionAndPromotionRequests): PaidPromotionsViewState {
        // Prefers the team in the current rating, then myTeamId, and falls back to -1, which no
        // bid participant matches in the deletion check below.
        val userTeamId = from.promotions.currentRating?.team?.id?.toLong() ?: from.myTeamId?.toLong() ?: -1L

        val isBig5 = from.auctionType == AuctionType.TEAMS.value || from.auctionType == AuctionType.FRACTIONS_TEAMS.value

        val filters = getFilters(
            subSeasons = from.promotions.subSeasons,
            tournaments = from.promotions.tournaments,
            isBig5 = isBig5
        )

        // Example: with an end date 10 hours ahead the type is Container, 3 days ahead it is
        // OnlyDate, and a past end date or missing settings give None.
        val nowPlusTwentyFourHours = Calendar.getInstance().apply {
            add(Calendar.HOUR, 24)
        }.time
        val now = Calendar.getInstance().time

        val auctionEndDateType = from.promotions.auctionSettings?.endDate?.let { endDate ->
            when {
                endDate.before(nowPlusTwentyFourHours) && endDate.after(now) -> {
                    AuctionEndDateType.Container
                }

                endDate.after(now) -> {
                    AuctionEndDateType.OnlyDate
                }

                else -> {
                    AuctionEndDateType.None
                }
            }
        } ?: AuctionEndDateType.None

        val filterTitle: String
        val filterId: Long
        val filter: FilterItemViewState?
        val tournament: PaidPromotionTournament?
        val hintTextLocalized: String
        when (from.auctionType) {
            AuctionType.TEAMS.value -> {
                // The filters here come from sub-seasons, since isBig5 is true; with no match the
                // title is empty and the id is 0.
                val teamsFilter = filters.find {
                    it.auctionId == from.auctionId
                }

                filterTitle = teamsFilter?.name.orEmpty()
                filterId = teamsFilter?.id ?: 0L
                filter = null
                tournament = null
                hintTextLocalized = context.resources.getQuantityString(
                    R.plurals.paid_promotion_hint_text_1,
                    from.promotions.auctionSettings?.ticketNumber ?: 0,
                    from.promotions.auctionSettings?.ticketNumber ?: 0
                )
            }

            AuctionType.FRACTIONS_TEAMS.value -> {
                // Searches fractions across all sub-seasons, then finds the sub-season that
                // contains the matched fraction, so filterId is the fraction's auctionId, or -1
                // when none matches.
                val fractions = filters.flatMap {
                    it.fractions ?: emptyList()
                }

                val fraction = fractions.find {
                    it.auctionId == from.auctionId
                }

                val fractionFilter = filters.find { item ->
                    item.fractions?.let { fraction in it } ?: false
                }

                filterTitle = fractionFilter?.name.orEmpty()
                filterId = fraction?.auctionId ?: -1L
                filter = fractionFilter
                tournament = null
                // The ticket number is both the plural quantity and the format argument, and is 0
                // when settings are missing.
                hintTextLocalized = context.resources.getQuantityString(
                    R.plurals.paid_promotion_hint_text_1,
                    from.promotions.auctionSettings?.ticketNumber ?: 0,
                    from.promotions.auctionSettings?.ticketNumber ?: 0
                )
            }

            else -> {
                // Tournament auctions are identified by any phase carrying the requested
                // auctionId, not by the tournament's currentAuctionId.
                val currentTournament = from.promotions.tournaments.find {
                    it.phases.any { phase ->
                        phase.auctionId == from.auctionId
                    }
                } ?: error("Missing tournament")

                filterTitle = currentTournament.name
                filterId = currentTournament.id
                filter = null
                tournament = currentTournament
                hintTextLocalized = context.getString(R.string.paid_promotion_hint_text_loc_1)
            }
        }

        // Takes the creation date of each auction's first bid only when that bid is ACTIVE. The
        // latest of these dates goes to every bid row, or null when no auction qualifies.
        val oldTeamsBidsDates = from.promotions.auctions.mapNotNull {
            if (it.bids.isNotEmpty() && it.bids.firstOrNull()?.status == Bid.Status.ACTIVE) {
                it.bids.first().createdAt
            } else {
                null
            }
        }
        val oldActiveBidDate = oldTeamsBidsDates.maxOrNull()
        val status =
            from.promotions.auctionSettings?.status ?: PaidPromotionSettings.Status.Unknown
        val auctionViewState = from.promotions.auctions.map {
            val auctionHistoryCommonTitle: String
            val auctionVisualTitle: String
            // Team-type cards combine the auction name with a league label in both titles. Other
            // auctions use the tournament name, or an empty string when it is missing.
            if (isBig5) {
                val visualTitle = from.promotions.auctionSettings?.auctionName.orEmpty()

                val league = context.getString(
                    com.ixdezo.core.resources.strings.R.string.common_league_with_param,
                    it.leagueNumber
                )

                auctionVisualTitle = context.getString(
                    by.valrerex.legacy.presentation.R.string.format_two_string_with_space,
                    visualTitle,
                    league
                )

                auctionHistoryCommonTitle = context.getString(
                    R.string.paid_promotion_auction_history_title,
                    context.getString(
                        by.valrerex.legacy.presentation.R.string.format_two_string_with_space,
                        visualTitle,
                        league
                    )
                )
            } else {
                auctionVisualTitle = it.tournamentName.orEmpty()
                auctionHistoryCommonTitle = it.tournamentName.orEmpty()
            }

            // Only ACTIVE, PROMOTED and AUTO_PROMOTED bids become rows. Bids in other states still
            // count in countBids when the auction gives no count of its own.
            val activeBids = it.bids.filter { bid ->
                bid.status in listOf(
                    Bid.Status.ACTIVE,
                    Bid.Status.PROMOTED,
                    Bid.Status.AUTO_PROMOTED
                )
            }

            val bids = activeBids.map { bid ->
                activeBidViewStateMapper(
                    bid = bid,
                    userTeamId = userTeamId,
                    showLeague = isBig5,
                    oldActiveBidDate = oldActiveBidDate
                )
            }.toMutableList().apply {
                // Adds one empty slot per available ticket after the real bids. Example: 2 shown
                // bids and 3 available tickets give 5 rows, and a count of 0 adds none.
                for (i in 0 until it.availableTicketsCount) {
                    add(BidViewState.Empty)
                }
            }

            // True when the team participated but none of the auction's bids, whatever their
            // status, belong to it. The Long team id is narrowed to Int because participant ids
            // are compared as Int.
            val canDelete =
                it.participated && it.bids.none { bid ->
                    bid.participant?.id == userTeamId.toInt()
                }

            // Every card carries the requested auctionId and the resolved user team id rather than
            // values from its own auction.
            PaidPromotionViewState(
                auctionId = from.auctionId,
                myTeamId = userTeamId,
                nextPrice = it.nextPrice?.let(priceViewStateMapper::mapFrom),
                leagueNumber = it.leagueNumber,
                img = it.img,
                activeBids = bids,
                name = auctionVisualTitle,
                promotionSettings = it.promotionSetting,
                availableTicketsCount = it.availableTicketsCount,
                historyTitle = auctionHistoryCommonTitle,
                countBids = it.countBids ?: it.bids.size,
                showInactiveStatus = canDelete,
                showButton = it.canParticipate,
                isBigFive = isBig5,
                auctionDate = if (status == PaidPromotionSettings.Status.Waiting) {
                    // While the auction is waiting to start the card shows when it activates; in
                    // every other status it shows when it ends.
                    from.promotions.auctionSettings?.activationDate
                } else {
                    from.promotions.auctionSettings?.endDate
                },
                endDateContainer = auctionEndDateType
            )
        }

        // Puts the rating group on its own line above the promotion title. Either part is skipped
        // when null, and a group without a title leaves a trailing line break.
        val title = buildString {
            from.promotions.currentRating?.group?.let {
                append(it)
                appendLine()
            }
            from.promotions.currentRating?.promotionTitle?.let(::append)
        }

        // The stream button and bidsIsActive both need a current rating. bidsIsActive reads the
        // clock again and also needs an end date still in the future.
        return PaidPromotionsViewState(
            paidPromotionHeaderViewState = PaidPromotionsHeaderViewState(
                showUrlStreamButton = from.promotions.currentRating != null &&
                    !from.promotions.auctionSettings?.streamUrl.isNullOrBlank(),
                waitingForStart = status == PaidPromotionSettings.Status.Waiting,
                bidsIsActive = from.promotions.auctionSettings?.endDate?.after(
                    Calendar.getInstance().time
                ) == true && from.promotions.currentRating != null,
                hasCurrentRating = from.promotions.currentRating != null,
                ticketCountHint = hintTextLocalized,
                teamName = from.promotions.currentRating?.team?.name,
                teamImage = from.promotions.currentRating?.team?.img,
                teamPlace = getLeagueText(from.promotions.currentRating, isBig5),
                teamMotivationTitle = title,
                activationDate = from.promotions.auctionSettings?.activationDate,
                endDate = from.promotions.auctionSettings?.endDate,
                contentTitle = context.getString(R.string.auction_title).let { auction ->
                    if (from.promotions.auctionSettings?.auctionName == null) {
                        // Without an auction name the title is just the generic auction label;
                        // otherwise the name is appended through the two-string format.
                        auction
                    } else {
                        context.getString(
                            by.valrerex.legacy.presentation.R.string.format_two_string_with_space,
                            auction,
                            from.promotions.auctionSettings?.auctionName!!
                        )
                    }
                },
                filterTitle = filterTitle,
                filterId = filterId,
                auctionId = tournament?.currentAuctionId ?: 0L,
                filters = filters,
                filterActiveBidsTitle = from.promotions.auctionSettings?.auctionName
                    ?: context.getString(R.string.tournament_menu_promotion_auction),
                userTeamId = userTeamId,
                phase = tournament?.phases ?: emptyList(),
                streamUrl = from.promotions.auctionSettings?.streamUrl,
                isFractionsTeams = from.auctionType == AuctionType.FRACTIONS_TEAMS.value,
                filter = filter,
                auctionEndDateType = auctionEndDateType
            ),
            teamBids = auctionViewState
        )
    }

    /**
     * Team-type filters come from sub-seasons with their fractions, and a missing auctionId
     * becomes -1. Other filters come from tournaments, keyed by each one's current auction, with
     * no date or fractions passed.
     */
    private fun getFilters(
        subSeasons: List<PaidPromotionSubSeason>,
        tournaments: List<PaidPromotionTournament>,
        isBig5: Boolean
    ): List<FilterItemViewState> {
        return if (isBig5) {
            subSeasons.map { subSeason ->
                FilterItemViewState(
                    id = subSeason.id,
                    auctionId = subSeason.auctionId ?: -1L,
                    name = subSeason.name,
                    date = subSeason.date,
                    fractions = subSeason.fractions?.map { fraction ->
                        FilterItemViewState.Fraction(
                            id = fraction.id,
                            name = fraction.name,
                            auctionId = fraction.auctionId
                        )
                    }
                )
            }
        } else {
            tournaments.map { tournament ->
                FilterItemViewState(
                    id = tournament.id,
                    auctionId = tournament.currentAuctionId,
                    name = tournament.name
                )
            }
        }
    }

    private fun getLeagueText(
        currentRating: PromotionCurrentRating?,
        isBig5: Boolean
    ): String {
        // Team-type text shows league number and position, with the position passed as a string.
        // Other auctions show only the position, and a missing rating shows zeros.
        return if (isBig5) {
            context.getString(
                R.string.paid_promotion_current_position_data,
                currentRating?.leagueNumber ?: 0,
                (currentRating?.position ?: 0).toString()
            )
        } else {
            context.getString(
                R.string.tennis_auction_player_place,
                currentRating?.position ?: 0
            )
        }
    }

    /**
     * Maps each fan club's id, name, image and bid count one to one, keeping list order. It is not
     * called from invoke.
     */
    fun mapFunClubBids(fanClubs: List<FanClubBids>): List<FanClubBidsViewState> {
        return fanClubs.map {
            FanClubBidsViewState(
                id = it.id,
                name = it.name,
                image = it.img,
                bidsCount = it.bidsCount
            )
        }
    }
}
