/*
 * Returns the repository's getMyTeam result for the given isForce flag, null included, with no
 * caching or mapping of its own.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.model.Team
import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject

internal class GetMyTeamUseCaseImpl @Inject constructor(private val teamRepository: TeamRepository) :
    GetMyTeamUseCase {
    override suspend fun invoke(isForce: Boolean): Team? {
        return teamRepository.getMyTeam(isForce)
    }
}
