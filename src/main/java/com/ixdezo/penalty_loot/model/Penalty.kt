/*
 * Describes penalties: an optional cap on winnings, plus each penalty's buy-in presets, flexible
 * buy-in bounds, commission and reward display type.
 */
package com.ixdezo.penalty_loot.model

data class Penalty(val maxWinAmount: Long?, val penalties:List<Penalties>) {
    data class Penalties(
        val id: Long,
        val name: String,
        val buyInPresets: List<Long>,
        val isFlexBuyIn: Boolean,
        val maxFlexBuyIn: Int,
        val minFlexBuyIn: Int,
        val commission: Float,
        val rewardsDisplayType: String
    )
}
