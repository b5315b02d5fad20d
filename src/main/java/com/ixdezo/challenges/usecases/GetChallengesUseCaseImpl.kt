/*
 * Implements the list contract with an expression body that hands each call to the injected
 * repository.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.challenges.repository.ChallengesRepository
import javax.inject.Inject

class GetChallengesUseCaseImpl @Inject constructor(
    private val repository: ChallengesRepository,
) : GetChallengesUseCase {
    /**
     * The repository's list is returned without any filtering or sorting at this layer.
     */
    override suspend fun invoke(): List<ChallengesData> = repository.getChallenges()
}
