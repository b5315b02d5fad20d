/*
 * Implements the shared refresh use case by calling the profile repository's refreshProfile and
 * passing its result and any exception straight back.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.ProfileRepository
import com.ixdezo.usecases.profile.RefreshProfileUseCase
import javax.inject.Inject

class RefreshProfileUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : RefreshProfileUseCase {
    override suspend fun invoke() = repository.refreshProfile()
}
