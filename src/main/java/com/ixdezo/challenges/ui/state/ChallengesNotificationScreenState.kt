/*
 * Holds a challenge notification screen's name, optional image, rewards and a list of challenge
 * card states.
 */
package com.ixdezo.challenges.ui.state

import com.ixdezo.challenges.model.CurrencyWithAmountState

data class ChallengesNotificationScreenState(
    val name: String,
    val img: String?,

    val rewards: List<CurrencyWithAmountState>,
    val challenges: List<ChallengeNotificationCardState>,
)
