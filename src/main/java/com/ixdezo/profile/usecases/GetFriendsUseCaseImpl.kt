/*
 * Makes the same user repository call as the followers case but with friends set to true, and
 * passes search, offset and limit through unchanged.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.models.Follower
import com.ixdezo.profile.repository.UserRepository
import javax.inject.Inject

class GetFriendsUseCaseImpl @Inject constructor(
    private val repository: UserRepository,
) : GetFriendsUseCase {
    override suspend fun invoke(userId: Int, search: String, offset: Int, limit: Int): List<Follower> =
        repository.getFollowers(userId, friends = true, search, offset, limit)
}
