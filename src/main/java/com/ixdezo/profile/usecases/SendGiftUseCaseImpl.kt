/*
 * Forwards the user id and amount, as given, to the user repository's sendGift and returns its
 * result.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.UserRepository
import javax.inject.Inject

class SendGiftUseCaseImpl @Inject constructor(
    private val repository: UserRepository,
) : SendGiftUseCase {
    override suspend fun invoke(userId: Int, amount: Int) = repository.sendGift(userId, amount)
}
