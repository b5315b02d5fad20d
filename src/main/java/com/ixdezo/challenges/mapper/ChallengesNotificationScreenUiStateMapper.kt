/*
 * Combines the user profile and challenge notifications into the notification screen state. Each
 * reward becomes a currency-with-amount row, and each challenge goes through
 * ChallengeNotificationCardStateMapper. A null user gives an empty name and no image.
 */
package com.ixdezo.challenges.mapper

import com.ixdezo.model.UserInfo
import com.ixdezo.challenges.model.ChallengesNotifications
import com.ixdezo.challenges.model.CurrencyWithAmountState
import com.ixdezo.challenges.model.UserBonusNotification
import com.ixdezo.challenges.ui.state.ChallengesNotificationScreenState
import javax.inject.Inject

class ChallengesNotificationScreenUiStateMapper @Inject constructor(
    private val challengesCardStateMapper: ChallengeNotificationCardStateMapper,
) {
    operator fun invoke(
        user: UserInfo?,
        data: ChallengesNotifications,
    ): ChallengesNotificationScreenState {
        return ChallengesNotificationScreenState(
            name = user?.profileName.orEmpty(),
            img = user?.photo,
            rewards = data.rewards.map(::mapReward),
            challenges = data.challenges.map(challengesCardStateMapper::invoke),
        )
    }

    /**
     * Copies the amount and currency over as they are, with no conversion.
     */
    private fun mapReward(from: UserBonusNotification) = CurrencyWithAmountState(
        amount = from.amount,
        currency = from.currency,
    )
}
