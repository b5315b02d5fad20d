/*
 * Fulfils the by-id contract by delegating straight to the injected challenges repository, adding
 * no logic of its own.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.model.ChallengeData
import com.ixdezo.challenges.repository.ChallengesRepository
import javax.inject.Inject

class GetChallengeByIdUseCaseImpl @Inject constructor(
    private val repository: ChallengesRepository,
) : GetChallengeByIdUseCase {
    /**
     * Whatever the repository returns or throws for this id reaches the caller unchanged.
     */
    override suspend fun invoke(challengeId: Int): ChallengeData {
        return repository.getChallengeById(challengeId)
    }
}
