/*
 * Declares a suspending, invocable contract that fetches the challenge notifications without
 * taking any input.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.model.ChallengesNotifications

interface GetChallengeNotificationsUseCase {
    suspend operator fun invoke(): ChallengesNotifications
}
