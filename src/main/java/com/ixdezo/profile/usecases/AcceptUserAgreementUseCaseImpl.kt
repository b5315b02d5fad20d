/*
 * Implements the agreement action by passing the call straight to the user repository, with no
 * logic of its own.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.UserRepository
import javax.inject.Inject

class AcceptUserAgreementUseCaseImpl @Inject constructor(
    private val repository: UserRepository,
) : AcceptUserAgreementUseCase {
    override suspend fun invoke() = repository.acceptUserAgreement()
}
