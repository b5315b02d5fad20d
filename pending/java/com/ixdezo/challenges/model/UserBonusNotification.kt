/*
 * Immutable amount-and-currency pair, used as the element type of ChallengesNotifications rewards.
 */
package java.com.ixdezo.challenges.model

import com.ixdezo.model.balance.CurrencyEnum

data class UserBonusNotification(
    val amount: Int,
    val currency: CurrencyEnum,
)
