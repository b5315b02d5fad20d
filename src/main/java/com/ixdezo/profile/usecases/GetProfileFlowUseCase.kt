/*
 * Declares a non-suspending source of a flow of Profile values.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.models.Profile
import kotlinx.coroutines.flow.Flow

interface GetProfileFlowUseCase {
    operator fun invoke(): Flow<Profile>
}
