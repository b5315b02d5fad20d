/*
 * Models the penalties response: an optional max_win_amount and a list of penalty entries, with
 * each JSON snake_case key mapped to its property by @Json.
 */
package com.ixdezo.api.v2.responses.penalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPenaltiesResponseSchema(
    @Json(name = "max_win_amount")
    val maxWinAmount: Long?,
    @Json(name = "penalties")
    val penalties: List<Penalties>
) {
    /**
     * Only the two flex bounds may be null or absent; nothing here checks that min is below max or
     * ties the bounds to isFlexBuyIn.
     */
    @JsonClass(generateAdapter = true)
    data class Penalties(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "buy_in_presets")
        val buyInPresets: List<Long>,
        @Json(name = "is_flex_buy_in")
        val isFlexBuyIn: Boolean,
        @Json(name = "max_flex_buy_in")
        val maxFlexBuyIn: Int?,
        @Json(name = "min_flex_buy_in")
        val minFlexBuyIn: Int?,
        @Json(name = "commission")
        val commission: Float,
        @Json(name = "rewards_display_type")
        val rewardsDisplayType: String,
    )
}
