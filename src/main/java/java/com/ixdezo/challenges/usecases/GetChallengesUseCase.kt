package java.com.ixdezo.challenges.usecases

import java.com.ixdezo.challenges.model.ChallengesData

/**
 * Suspends until the repository answers; callers need a coroutine.
 */
interface GetChallengesUseCase {
    suspend operator fun invoke(): List<ChallengesData>
}
