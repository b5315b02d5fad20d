/*
 * Gathers the goals, assists and matches results, status, optional image and id that a challenge
 * widget needs.
 */
package com.ixdezo.challenges.ui.challenge_widget

data class ChallengesWidgetViewState(
    val goals: ChallengeResult?,
    val assists: ChallengeResult?,
    val matches: ChallengeResult?,
    val status: ChallengeWidgetStatus,
    val img: String? = null,
    val challengeId: Int,
    val isNotificationWidget: Boolean
)
