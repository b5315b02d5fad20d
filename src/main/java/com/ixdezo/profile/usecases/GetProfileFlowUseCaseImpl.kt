/*
 * Returns the profile repository's profile flow unchanged; several other use cases here read the
 * same flow, either taking its first value or mapping it.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.models.Profile
import com.ixdezo.profile.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetProfileFlowUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : GetProfileFlowUseCase {
    override fun invoke(): Flow<Profile> = repository.getProfileFlow()
}
