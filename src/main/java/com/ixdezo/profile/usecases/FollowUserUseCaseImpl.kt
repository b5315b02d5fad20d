/*
 * Passes the user id unchanged to the user repository's followUser and returns its result.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.UserRepository
import javax.inject.Inject

class FollowUserUseCaseImpl @Inject constructor(
    private val repository: UserRepository,
) : FollowUserUseCase {
    override suspend fun invoke(userId: Int) = repository.followUser(userId)
}
