/*
 * Implements the description contract as a thin pass-through to the injected repository.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.repository.ChallengesRepository
import javax.inject.Inject

class GetChallengeDescriptionUseCaseImpl @Inject constructor(
    private val repository: ChallengesRepository,
) : GetChallengeDescriptionUseCase {
    /**
     * Both arguments go to the repository as given, and no check is made on the id or theme here.
     */
    override suspend fun invoke(challengeId: Int, theme: String): String {
        return repository.getChallengeDescription(challengeId, theme)
    }
}
