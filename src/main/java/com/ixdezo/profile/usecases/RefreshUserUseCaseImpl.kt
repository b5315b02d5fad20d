/*
 * Passes the user id to the user repository's refreshUserById and returns its result unchanged.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.UserRepository
import javax.inject.Inject

class RefreshUserUseCaseImpl @Inject constructor(
    private val repository: UserRepository,
) : RefreshUserUseCase {
    override suspend fun invoke(userId: Int) = repository.refreshUserById(userId)
}
