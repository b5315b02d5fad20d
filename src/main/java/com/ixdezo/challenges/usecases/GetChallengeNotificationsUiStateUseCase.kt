/*
 * Suspends and returns the whole state of the challenges notification screen.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.ui.state.ChallengesNotificationScreenState

interface GetChallengeNotificationsUiStateUseCase {
    suspend operator fun invoke(): ChallengesNotificationScreenState
}
