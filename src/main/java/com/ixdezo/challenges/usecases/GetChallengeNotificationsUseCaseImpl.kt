/*
 * Backs the notifications contract by forwarding each call to the injected repository and
 * returning its result directly.
 */
package com.ixdezo.challenges.usecases

import com.ixdezo.challenges.model.ChallengesNotifications
import com.ixdezo.challenges.repository.ChallengesRepository
import javax.inject.Inject

class GetChallengeNotificationsUseCaseImpl @Inject constructor(
    private val repository: ChallengesRepository,
) : GetChallengeNotificationsUseCase {
    /**
     * Because it is suspend, it must be called from a coroutine or another suspend function, and
     * any repository exception propagates as is.
     */
    override suspend fun invoke(): ChallengesNotifications {
        return repository.getNotifications()
    }
}
