/*
 * Opens a loot box by passing its id straight to ChallengesRepository.openLootBox and returning
 * that result; a failure in the repository reaches the caller as it is.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.model.OpenLootBoxData
import com.ixdezo.challenges.repository.ChallengesRepository
import javax.inject.Inject

class OpenLootBoxUseCaseImpl @Inject constructor(
    private val challengesRepository: ChallengesRepository,
) : OpenLootBoxUseCase {

    override suspend operator fun invoke(userLootBoxId: Int): OpenLootBoxData =
        challengesRepository.openLootBox(userLootBoxId)
}
