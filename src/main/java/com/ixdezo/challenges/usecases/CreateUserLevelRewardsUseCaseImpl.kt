/*
 * Creates the rewards for a user level by passing its id straight to the challenges repository and
 * returning that result unchanged.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.model.ChallengeLevelRewards
import com.ixdezo.challenges.repository.ChallengesRepository
import javax.inject.Inject
import kotlinx.coroutines.delay

class CreateUserLevelRewardsUseCaseImpl @Inject constructor(
    private val challengesRepository: ChallengesRepository,
) : CreateUserLevelRewardsUseCase {

    override suspend operator fun invoke(userLevelId: Int): ChallengeLevelRewards {
        return challengesRepository.createUserLevelRewards(userLevelId)
    }

    /**
     * Waits 400 ms, then returns fixed rewards with level, placement and xp all set to 2.
     */
    private suspend fun test(): ChallengeLevelRewards {
        delay(400)
        return ChallengeLevelRewards(
            levelId = 2,
            placementId = 2,
            xp = 2
        )
    }
}
