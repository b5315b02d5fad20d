/*
 * Suspends and returns the ChallengeLevelRewards for one user level id.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.model.ChallengeLevelRewards

interface CreateUserLevelRewardsUseCase {
    suspend operator fun invoke(userLevelId: Int): ChallengeLevelRewards
}
