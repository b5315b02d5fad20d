/*
 * Emits Unit for each change of the own profile after the first one: distinctUntilChanged drops
 * values equal to the previous one, and drop(1) skips the initial profile, so subscribing alone
 * emits nothing.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

class GetSettingsUpdateStreamUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : GetSettingsUpdateStreamUseCase {
    override fun invoke(): Flow<Unit> =
        repository.getProfileFlow().distinctUntilChanged().drop(1).map { }
}
