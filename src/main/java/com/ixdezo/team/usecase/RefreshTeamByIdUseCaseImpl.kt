/*
 * Returns the Team that the repository's refreshTeamById gives for the id, unchanged; any
 * exception from the repository reaches the caller.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.model.Team
import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject

internal class RefreshTeamByIdUseCaseImpl @Inject constructor(
    private val repository: TeamRepository,
) : RefreshTeamByIdUseCase {
    override suspend fun invoke(teamId: Int): Team = repository.refreshTeamById(teamId)
}
