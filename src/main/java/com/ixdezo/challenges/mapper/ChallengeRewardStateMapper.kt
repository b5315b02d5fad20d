package com.ixdezo.challenges.mapper

import com.ixdezo.challenges.model.ChallengeReward
import com.ixdezo.challenges.model.Corner
import com.ixdezo.challenges.model.PrizeType
import com.ixdezo.challenges.ui.state.ChallengeRewardCurrencyState
import com.ixdezo.challenges.ui.state.ChallengeRewardState
import com.ixdezo.challenges.ui.state.ViewCorner
import javax.inject.Inject

/**
 * One target of the kick result for the gates view; the target whose corner is the one kicked at
 * is the user's selection. A prize missing its currency or box shows as no prize.
 */
class ChallengeRewardStateMapper @Inject constructor() {

    operator fun invoke(reward: ChallengeReward, selected: ViewCorner): ChallengeRewardState {
        val corner = reward.corner.toViewCorner()
        val currency = reward.reward.currency
        val lootBox = reward.reward.lootBox
        return ChallengeRewardState(
            corner = corner,
            reward = when {
                reward.prizeType == PrizeType.Currency && currency != null ->
                    ChallengeRewardCurrencyState.Currency(type = currency, amount = reward.reward.amount ?: 0)
                reward.prizeType == PrizeType.LootBox && lootBox != null ->
                    ChallengeRewardCurrencyState.LootBox(id = lootBox.id, img = lootBox.imageUrl, name = lootBox.name)
                else -> ChallengeRewardCurrencyState.None
            },
            isMySelection = corner == selected,
        )
    }

    private fun Corner.toViewCorner() = when (this) {
        Corner.LeftTop -> ViewCorner.LeftTop
        Corner.CenterTop -> ViewCorner.CenterTop
        Corner.RightTop -> ViewCorner.RightTop
        Corner.LeftBottom -> ViewCorner.LeftBottom
        Corner.CenterBottom -> ViewCorner.CenterBottom
        Corner.RightBottom -> ViewCorner.RightBottom
    }
}
