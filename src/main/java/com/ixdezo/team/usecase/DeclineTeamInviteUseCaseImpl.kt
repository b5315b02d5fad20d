/*
 * Declines an invite by handing the team id to the repository's declineTeamInvite; exceptions from
 * the repository reach the caller.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject

internal class DeclineTeamInviteUseCaseImpl @Inject constructor(
    private val teamRepository: TeamRepository,
) : DeclineTeamInviteUseCase {
    override suspend operator fun invoke(teamId: Int) {
        teamRepository.declineTeamInvite(teamId)
    }
}
