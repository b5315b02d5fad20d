/*
 * Returns the achieved level count straight from ChallengesRepository.getAchievedLevels, adding no
 * caching or change.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.repository.ChallengesRepository
import javax.inject.Inject

class GetAchievedLevelsUseCaseImpl @Inject constructor(
    private val challengesRepository: ChallengesRepository,
) : GetAchievedLevelsUseCase {

    override suspend operator fun invoke(): Int = challengesRepository.getAchievedLevels()
}
