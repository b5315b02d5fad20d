/*
 * Counterpart of JoinTeamUpdateUseCaseImpl: it forwards the team id to the repository's
 * leaveTeamUpdates and does not suspend.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject

internal class LeaveTeamUpdateUseCaseImpl @Inject constructor(
    private val repository: TeamRepository,
) : LeaveTeamUpdateUseCase {
    override operator fun invoke(teamId: Int) {
        repository.leaveTeamUpdates(teamId)
    }
}
