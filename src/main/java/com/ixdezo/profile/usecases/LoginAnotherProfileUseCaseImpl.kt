/*
 * Forwards the user id to the profile repository's loginAnotherProfile and adds no checks, so
 * every effect and failure comes from the repository.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.ProfileRepository
import javax.inject.Inject

class LoginAnotherProfileUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : LoginAnotherProfileUseCase {
    override suspend fun invoke(userId: Int) = repository.loginAnotherProfile(userId)
}
