/*
 * Waits for the first own profile the repository emits and compares its team id to the given one,
 * so a profile with no team yields false.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.ProfileRepository
import com.ixdezo.usecases.team.CheckIsMyTeamUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class CheckIsMyTeamUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : CheckIsMyTeamUseCase {
    override suspend fun invoke(teamId: Int): Boolean = repository.getProfileFlow().first().team?.id == teamId
}
