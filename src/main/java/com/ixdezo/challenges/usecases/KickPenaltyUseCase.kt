/*
 * Takes a user level and the chosen corner, and suspends until the list of rewards per corner
 * returns.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.model.ChallengeReward
import com.ixdezo.challenges.model.Corner

interface KickPenaltyUseCase {
    suspend operator fun invoke(userLevelId: Int, corner: Corner): List<ChallengeReward>
}
