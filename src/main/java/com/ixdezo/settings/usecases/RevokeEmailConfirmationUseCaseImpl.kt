/*
 * Implements the revocation as one call to the auth repository, returning the repository's status
 * message to the caller untouched.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.StatusMessage

import com.ixdezo.settings.repository.AuthRepository
import javax.inject.Inject

internal class RevokeEmailConfirmationUseCaseImpl @Inject constructor(
    private val repository: AuthRepository,
) : RevokeEmailConfirmationUseCase {
    override suspend fun invoke(): StatusMessage = repository.revokeEmailConfirmation()
}
