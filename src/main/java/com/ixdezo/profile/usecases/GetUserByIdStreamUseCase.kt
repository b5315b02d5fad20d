/*
 * Declares a flow of one user's data, keyed by user id.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.models.User
import kotlinx.coroutines.flow.Flow

interface GetUserByIdStreamUseCase {
    operator fun invoke(userId: Int): Flow<User>
}
