/*
 * Returns the user repository's stream for the given id unchanged; refreshing that user goes
 * through refreshUserById in a separate use case.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.models.User
import com.ixdezo.profile.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetUserByIdStreamUseCaseImpl @Inject constructor(
    private val repository: UserRepository,
) : GetUserByIdStreamUseCase {
    override fun invoke(userId: Int): Flow<User> = repository.getUserByIdStream(userId)
}
