/*
 * Implements the shared logout use case by delegating to the profile repository's logout; any
 * exception it throws reaches the caller unchanged.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.ProfileRepository
import com.ixdezo.usecases.authorization.LogoutUseCase
import javax.inject.Inject

class LogoutUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : LogoutUseCase {
    override suspend fun invoke() = repository.logout()
}
