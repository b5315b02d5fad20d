package by.valrerex.domain.models.paid_promotion

import by.valrerex.domain.models.team.SimpleTeam
import com.ixdezo.model.Price
import java.util.Date

/*
 * The auctions' (paid promotions') models, written from the paid promotion mappers' and data
 * source's calls.
 */

/** A bid: its price and state, who placed it (a user or team, or a tennis pair) and its place. */
data class Bid(
    val price: Price,
    val status: Status,
    val createdAt: Date?,
    val leagueNumber: Int?,
    val group: String?,
    val orderNumber: Int,
    val cancelledBidsCount: Int,
    val participant: PromotionParticipant?,
    val tennisOrgParticipants: TennisOrgParticipants?,
    val isTop: Boolean,
    val isBot: Boolean,
) {
    /** The auction screens read the pair under this name. */
    val orgParticipants get() = tennisOrgParticipants

    enum class Status {
        ACTIVE, PROMOTED, AUTO_PROMOTED, CANCELLED;

        /** Active and promoted bids are listed as one group, cancelled ones as another. */
        fun isSameGroup(other: Status) = (this == CANCELLED) == (other == CANCELLED)
    }
}

data class PromotionParticipant(val id: Int, val name: String, val image: String?)

/** A tennis pair bidding together. */
data class TennisOrgParticipants(
    val id: Long,
    val contestant1Id: Int?,
    val contestant1Name: String?,
    val contestant2Id: Int?,
    val contestant2Name: String?,
    val photo: String?,
)

data class PaidPromotion(
    val nextPrice: Price?,
    val leagueNumber: Int,
    val tournamentName: String?,
    val promotionSetting: String?,
    val availableTicketsCount: Int,
    val img: String?,
    val bids: List<Bid>,
    val countBids: Int?,
    val canParticipate: Boolean,
    val participated: Boolean,
)

data class PaidPromotions(
    val paidPromotions: List<PaidPromotion>,
    val promotionCurrentRating: PromotionCurrentRating?,
    val paidPromotionSubSeasons: List<PaidPromotionSubSeason>,
    val paidPromotionTournaments: List<PaidPromotionTournament>,
    val paidPromotionSettings: PaidPromotionSettings?,
) {
    /* The teams' auction mapper (PaidPromotionViewStateMapper) reads them under these names. */
    val auctions get() = paidPromotions
    val currentRating get() = promotionCurrentRating
    val subSeasons get() = paidPromotionSubSeasons
    val tournaments get() = paidPromotionTournaments
    val auctionSettings get() = paidPromotionSettings
}

data class PromotionCurrentRating(
    val position: Int?,
    val promotionTournamentName: String?,
    val contestantsAmount: Int?,
    val leagueNumber: Int,
    val group: String?,
    val team: SimpleTeam?,
) {
    /** The teams' auction mapper reads the promotion's title under this name. */
    val promotionTitle get() = promotionTournamentName
}

data class PaidPromotionSubSeason(
    val id: Long,
    val auctionId: Long,
    val name: String,
    val date: Date?,
    val fractions: List<Fraction>,
) {
    data class Fraction(val id: Long, val name: String, val auctionId: Long?)
}

data class PaidPromotionTournament(
    val id: Long,
    val name: String,
    val currentAuctionId: Long?,
    val phases: List<PaidPromotionPhase>,
)

data class PaidPromotionPhase(val auctionId: Long, val name: String, val endDate: Date?)

data class FanClubBids(val id: Long, val name: String, val img: String?, val bidsCount: Int)

data class PlayersPaidPromotions(
    val nextPrice: Price?,
    val bids: List<Bid>,
    val currentRating: PlayersPromotionCurrentRating?,
    val freeWildcardsCount: Int?,
    val ticketsCount: Int?,
    val availableTicketsCount: Int,
    val canParticipate: Boolean,
    val stocksInfo: PaidPromotionStocksInfo?,
    val paidPromotionSettings: PaidPromotionSettings?,
) {
    /** The auction screens read the settings under this name. */
    val auctionSettings get() = paidPromotionSettings
}

data class PlayersPromotionCurrentRating(
    val position: Int?,
    val topCount: Int,
    val playoff: Int,
    val org: TennisOrgParticipants?,
)

/** The stock an auction is about. */
data class PaidPromotionStocksInfo(val itemId: Int, val name: String?, val amount: Int?)

data class StockPaidPromotion(
    val auctionId: Long,
    val nextPrice: Price?,
    val bids: List<Bid>,
    val stocksInfo: PaidPromotionStocksInfo?,
)

/** A page of a league's team bids; [hasMore] while the league holds bids past it. */
data class TeamBids(val total: Int, val bids: List<Bid>, val hasMore: Boolean)

data class PlayedRound(val id: Long, val name: String, val auctionId: Long?)
