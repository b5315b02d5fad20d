/*
 * Fetches one team through the repository's getTeamById, passing teamId and isForce unchanged;
 * when called through the interface without isForce, false is sent.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.model.Team
import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject

internal class GetTeamByIdUseCaseImpl @Inject constructor(
    private val repository: TeamRepository,
) : GetTeamByIdUseCase {
    override suspend fun invoke(teamId: Int, isForce: Boolean): Team =
        repository.getTeamById(teamId, isForce)
}
