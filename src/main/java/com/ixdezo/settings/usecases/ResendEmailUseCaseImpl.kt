/*
 * Implements the resend as one call to the auth repository, passing its status message back
 * untouched.
 */
package com.ixdezo.settings.usecases

import com.ixdezo.settings.model.StatusMessage

import com.ixdezo.settings.repository.AuthRepository
import javax.inject.Inject

internal class ResendEmailUseCaseImpl @Inject constructor(
    private val repository: AuthRepository,
) : ResendEmailUseCase {
    override suspend fun invoke(): StatusMessage = repository.resendEmail()
}
