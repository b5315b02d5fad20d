/*
 * Suspends until the repository's profile flow emits, then returns that first profile and stops
 * collecting; if the flow completes empty, first throws NoSuchElementException.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.models.Profile
import com.ixdezo.profile.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetProfileUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : GetProfileUseCase {
    override suspend fun invoke(): Profile = repository.getProfileFlow().first()
}
