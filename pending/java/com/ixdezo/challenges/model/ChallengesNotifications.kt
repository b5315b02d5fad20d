/*
 * Pairs a list of reward notifications with a list of ChallengesData entries.
 */
package java.com.ixdezo.challenges.model

data class ChallengesNotifications(
    val rewards: List<UserBonusNotification>,
    val challenges: List<ChallengesData>,
)
