/*
 * Declares a suspending contract that yields a challenge's description text for a given id and
 * theme string.
 */
package com.ixdezo.challenges.usecases

interface GetChallengeDescriptionUseCase {
    suspend operator fun invoke(challengeId: Int, theme: String): String
}
