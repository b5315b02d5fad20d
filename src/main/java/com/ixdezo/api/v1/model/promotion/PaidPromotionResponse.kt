/*
 * Describes one paid promotion as it arrives in JSON, mapping snake_case keys to Kotlin
 * properties; PaidPromotionResponseJsonAdapter reads and writes it.
 */
package com.ixdezo.api.v1.model.promotion

import com.ixdezo.api.v2.responses.common.PriceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only participated is non-null, so it is the one key whose absence or null value makes decoding
 * fail; every other key may be missing and then stays null.
 */
@JsonClass(generateAdapter = true)
data class PaidPromotionResponse(
        @Json(name = "next_price") val nextPrice: PriceResponse?,
        @Json(name = "league_number") val leagueNumber: Int?,
        @Json(name = "tournament_name") val tournamentName: String?,
        @Json(name = "promotion_setting") val promotionSetting: String?,
        @Json(name = "available_tickets_count") val availableTicketsCount: Int?,
        @Json(name = "bids") val bids: List<BidResponse>?,
        @Json(name = "img") val img: String?,
        @Json(name = "count_bids") val countBids: Int?,
        @Json(name = "can_participate") val canParticipate: Boolean?,
        @Json(name = "participated") val participated: Boolean
)
