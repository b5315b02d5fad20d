/*
 * Forwards the user id and amount, as given, to the user repository's refund and returns its
 * result.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.UserRepository
import javax.inject.Inject

class RefundUseCaseImpl @Inject constructor(
    private val repository: UserRepository,
) : RefundUseCase {
    override suspend fun invoke(userId: Int, amount: Int) = repository.refund(userId, amount)
}
