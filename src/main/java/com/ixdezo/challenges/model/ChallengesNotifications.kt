/*
 * Immutable pair of reward notifications and challenge entries, kept as two separate lists.
 */
package com.ixdezo.challenges.model

data class ChallengesNotifications(
    val rewards: List<UserBonusNotification>,
    val challenges: List<ChallengesData>
)
