/*
 * Declares a suspending contract that returns the list of challenge entries and takes no
 * arguments.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.model.ChallengesData

interface GetChallengesUseCase {
    suspend operator fun invoke(): List<ChallengesData>
}
