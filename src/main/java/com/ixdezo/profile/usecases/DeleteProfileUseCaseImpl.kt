/*
 * Forwards the call to the profile repository's deleteProfile, with no checks or steps of its own.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.ProfileRepository
import javax.inject.Inject

class DeleteProfileUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : DeleteProfileUseCase {
    override suspend fun invoke() = repository.deleteProfile()
}
