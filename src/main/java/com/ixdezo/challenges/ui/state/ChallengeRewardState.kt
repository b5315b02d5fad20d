package com.ixdezo.challenges.ui.state

import com.ixdezo.model.balance.CurrencyEnum

/** What one target of the gates shows after the kick; isMySelection marks the one kicked at. */
data class ChallengeRewardState(
    val corner: ViewCorner,
    val reward: ChallengeRewardCurrencyState,
    val isMySelection: Boolean,
)

sealed interface ChallengeRewardCurrencyState {
    data class Currency(val type: CurrencyEnum, val amount: Int) : ChallengeRewardCurrencyState
    data class LootBox(val id: Int, val img: String, val name: String) : ChallengeRewardCurrencyState
    data object None : ChallengeRewardCurrencyState
}
