package com.ixdezo.api.v1.model.transactions

import com.squareup.moshi.Json

/**
 * Coins taken out of a team's balance and the members who receive them.
 */
data class WithdrawTeamBalanceRequest(
    @Json(name = "coins") val coins: Int,
    @Json(name = "receivers") val receivers: List<CoinsReceiver>,
) {
    data class CoinsReceiver(
        @Json(name = "id") val id: Long,
        @Json(name = "amount") val amount: Int,
    )
}
