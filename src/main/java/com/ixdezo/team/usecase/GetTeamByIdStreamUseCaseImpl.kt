/*
 * Returns the repository's getTeamByIdStream for the id untouched; each invoke asks the repository
 * again rather than caching a flow here.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.model.Team
import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class GetTeamByIdStreamUseCaseImpl @Inject constructor(
    private val repository: TeamRepository,
) : GetTeamByIdStreamUseCase {
    override fun invoke(teamId: Int): Flow<Team> = repository.getTeamByIdStream(teamId)
}
