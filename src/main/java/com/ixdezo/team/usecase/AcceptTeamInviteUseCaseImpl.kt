/*
 * Accepts an invite by passing the team id straight to the repository, with no checks, mapping or
 * error handling of its own.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject

internal class AcceptTeamInviteUseCaseImpl @Inject constructor(
    private val teamRepository: TeamRepository,
) : AcceptTeamInviteUseCase {
    override suspend operator fun invoke(teamId: Int) {
        teamRepository.acceptTeamInvite(teamId)
    }
}
