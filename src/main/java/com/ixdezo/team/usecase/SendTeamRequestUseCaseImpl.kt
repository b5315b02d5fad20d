/*
 * Sends the request by passing the team id to the repository's sendTeamRequest, with no checks or
 * mapping of its own.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject

internal class SendTeamRequestUseCaseImpl @Inject constructor(
    private val repository: TeamRepository,
) : SendTeamRequestUseCase {

    override suspend fun invoke(teamId: Int) {
        repository.sendTeamRequest(teamId)
    }
}
