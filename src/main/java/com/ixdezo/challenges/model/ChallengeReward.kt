package com.ixdezo.challenges.model

import com.ixdezo.model.balance.CurrencyEnum

/** What lay behind one target of the penalty gates. */
data class ChallengeReward(
    val corner: Corner,
    val prizeType: PrizeType,
    val reward: ChallengeRewardCurrency,
)

/** amount and currency for a currency prize, lootBox for a box; all null for no prize. */
data class ChallengeRewardCurrency(
    val amount: Int?,
    val currency: CurrencyEnum?,
    val lootBox: KickPenaltyLootBoxReward?,
)

data class KickPenaltyLootBoxReward(
    val id: Int,
    val amount: Int,
    val name: String,
    val imageUrl: String,
)
