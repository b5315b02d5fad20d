/*
 * Declares a suspending, invocable contract that loads one challenge's data by its integer id.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.model.ChallengeData

interface GetChallengeByIdUseCase {
    suspend operator fun invoke(challengeId: Int): ChallengeData
}
