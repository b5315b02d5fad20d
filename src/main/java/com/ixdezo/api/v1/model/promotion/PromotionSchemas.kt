/*
 * Moshi models of auction answers and request bodies. BidResponse is the shared building block:
 * team, player, league and stock auctions all list it, and its Team type also serves the team's
 * current rating. A bid identifies its bidder through whichever of user, team or org is set, all
 * of them nullable, and always carries a price and a status. Team auctions arrive in
 * PaidPromotionRequestsResponse with a filter of sub-seasons, fractions, tournaments and phases,
 * several of which carry auction ids. Player auctions arrive in
 * PlayersPaidPromotionRequestsResponse with ticket and wildcard counts. Every non-null property is
 * a required key, and a missing one fails the parse.
 */
package com.ixdezo.api.v1.model.promotion

import com.ixdezo.api.v2.responses.common.PriceResponse
import com.squareup.moshi.Json
import java.util.Date

/*
 * The auctions' (paid promotions') answers and bodies (AuctionsService). No file of the first
 * commit gives their JSON beyond PaidPromotionResponse's adapter: the names follow the mappers'
 * fields in that adapter's snake_case style.
 */

/** A bid on an auction: a user's or a team's (or a tennis pair's), with its price and state. */
data class BidResponse(
    @Json(name = "user") val user: User?,
    @Json(name = "team") val team: Team?,
    @Json(name = "org") val org: TennisOrgParticipantsResponse?,
    @Json(name = "price") val price: PriceResponse,
    @Json(name = "status") val status: StatusResponse,
    @Json(name = "created_at") val createdAt: Date?,
    @Json(name = "league_number") val leagueNumber: Int?,
    @Json(name = "group") val group: String?,
) {
    /**
     * The bidding user; only id is required.
     */
    data class User(
        @Json(name = "id") val id: Int,
        @Json(name = "profile_name") val profileName: String?,
        @Json(name = "photo") val photo: String?,
    )

    /**
     * A bidding team. Its id is a Long, unlike User's Int, and it is reused as CurrentRating.team.
     */
    data class Team(
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String?,
        @Json(name = "img") val img: String?,
    )

    /**
     * Bid states. A status string not listed here makes Moshi's enum adapter fail, and the whole
     * bid with it.
     */
    enum class StatusResponse {
        @Json(name = "ACTIVE") ACTIVE,
        @Json(name = "PROMOTED") PROMOTED,
        @Json(name = "AUTO_PROMOTED") AUTO_PROMOTED,
        @Json(name = "CANCELLED") CANCELLED,
    }
}

/** A tennis pair (an organisation of two contestants) that bids together. */
data class TennisOrgParticipantsResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "contestant_1_id") val contestant1Id: Int?,
    @Json(name = "contestant_1_name") val contestant1Name: String?,
    @Json(name = "contestant_2_id") val contestant2Id: Int?,
    @Json(name = "contestant_2_name") val contestant2Name: String?,
    @Json(name = "photo") val photo: String?,
)

/**
 * Body for placing a bid. When league is null, Moshi leaves the key out unless the writer
 * serializes nulls.
 */
data class CreatePromotionRequest(
    @Json(name = "price") val price: Int,
    @Json(name = "league") val league: Int?,
)

/**
 * A fan club with its bid count; name and bids_count are required.
 */
data class FanClubsBidsResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String?,
    @Json(name = "bids_count") val bidsCount: Int,
)

/**
 * One phase of a tournament's auction, with its auction id; end_date may be absent.
 */
data class PaidPromotionPhaseResponse(
    @Json(name = "auction_id") val auctionId: Long,
    @Json(name = "name") val name: String,
    @Json(name = "end_date") val endDate: Date?,
)

/**
 * Stock details of an auction: item_id is required, while name and amount may be missing.
 */
data class PaidPromotionStocksInfoResponse(
    @Json(name = "item_id") val itemId: Int,
    @Json(name = "name") val name: String?,
    @Json(name = "amount") val amount: Int?,
)

/** The teams' auctions of a tournament, the team's place and the filter's sub-seasons and tournaments. */
data class PaidPromotionRequestsResponse(
    @Json(name = "auctions") val auctions: List<PaidPromotionResponse>?,
    @Json(name = "current_rating") val currentRating: CurrentRating?,
    @Json(name = "filter") val filter: Filter?,
    @Json(name = "auction_settings") val auctionSettings: PaidPromotionSettingsResponse?,
) {
    /**
     * The team's own standing. Every field is nullable, so an empty object parses.
     */
    data class CurrentRating(
        @Json(name = "position") val position: Int?,
        @Json(name = "promotion") val promotion: Promotion?,
        @Json(name = "contestants_amount") val contestantsAmount: Int?,
        @Json(name = "league_number") val leagueNumber: Int?,
        @Json(name = "group") val group: String?,
        @Json(name = "team") val team: BidResponse.Team?,
    ) {
        /**
         * Carries only the promotion's title, which may be null.
         */
        data class Promotion(@Json(name = "title") val title: String?)
    }

    /**
     * Choices for filtering the auctions; either list may be absent.
     */
    data class Filter(
        @Json(name = "sub_seasons") val subSeasons: List<SubSeason>?,
        @Json(name = "tournaments") val tournaments: List<Tournament>?,
    ) {
        /**
         * A sub-season, optionally with its own auction id and the fractions inside it.
         */
        data class SubSeason(
            @Json(name = "id") val id: Long,
            @Json(name = "auction_id") val auctionId: Long?,
            @Json(name = "name") val name: String,
            @Json(name = "date") val date: Date?,
            @Json(name = "fractions") val fractions: List<Fraction>?,
        ) {
            /**
             * A fraction of a sub-season; its auction id may be null.
             */
            data class Fraction(
                @Json(name = "id") val id: Long,
                @Json(name = "name") val name: String,
                @Json(name = "auction_id") val auctionId: Long?,
            )
        }

        /**
         * A tournament with its current auction id and its auction's phases.
         */
        data class Tournament(
            @Json(name = "id") val id: Long,
            @Json(name = "name") val name: String,
            @Json(name = "current_auction_id") val currentAuctionId: Long?,
            @Json(name = "phases") val phases: List<PaidPromotionPhaseResponse>?,
        )
    }
}

/** A players' (tennis) auction: its bids, the player's place and tickets. */
data class PlayersPaidPromotionRequestsResponse(
    @Json(name = "next_price") val nextPrice: PriceResponse?,
    @Json(name = "bids") val bids: List<BidResponse>?,
    @Json(name = "current_rating") val currentRating: CurrentRating?,
    @Json(name = "free_wildcards_count") val freeWildcardsCount: Int?,
    @Json(name = "tickets_count") val ticketsCount: Int?,
    @Json(name = "available_tickets_count") val availableTicketsCount: Int?,
    @Json(name = "can_participate") val canParticipate: Boolean?,
    @Json(name = "stocks_info") val stocksInfo: PaidPromotionStocksInfoResponse?,
    @Json(name = "auction_settings") val auctionSettings: PaidPromotionSettingsResponse?,
) {
    /**
     * The player pair's standing. All four fields are nullable, and org reuses
     * TennisOrgParticipantsResponse.
     */
    data class CurrentRating(
        @Json(name = "position") val position: Int?,
        @Json(name = "top_count") val topCount: Int?,
        @Json(name = "playoff") val playoff: Int?,
        @Json(name = "org") val org: TennisOrgParticipantsResponse?,
    )
}

/** A page of a league's team bids. */
data class TeamBidsResponse(
    @Json(name = "total") val total: Int,
    @Json(name = "bids") val bids: List<BidResponse>,
)

/**
 * A stock auction. auction_id is required; the next price, bids and stock info may be absent.
 */
data class StockPaidPromotionResponse(
    @Json(name = "auction_id") val auctionId: Long,
    @Json(name = "next_price") val nextPrice: PriceResponse?,
    @Json(name = "bids") val bids: List<BidResponse>?,
    @Json(name = "stocks_info") val stocksInfo: PaidPromotionStocksInfoResponse?,
)

/**
 * A played round, with an auction id that may be null.
 */
data class PlayedRoundResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "auction_id") val auctionId: Long?,
)

/**
 * Holds only an auction id, which may be null or missing.
 */
data class StocksAuctionIdResponse(
    @Json(name = "auction_id") val auctionId: Long?,
)
