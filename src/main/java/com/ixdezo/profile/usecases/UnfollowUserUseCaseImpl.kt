/*
 * Passes the user id to the user repository's unfollowUser and returns its result unchanged.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.UserRepository
import javax.inject.Inject

class UnfollowUserUseCaseImpl @Inject constructor(
    private val repository: UserRepository,
) : UnfollowUserUseCase {
    override suspend fun invoke(userId: Int) = repository.unfollowUser(userId)
}
