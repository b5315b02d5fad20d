/*
 * Forwards the team id to the repository's joinTeamUpdates; it does not suspend, so it can be
 * called outside a coroutine.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject

internal class JoinTeamUpdateUseCaseImpl @Inject constructor(
    private val repository: TeamRepository,
) : JoinTeamUpdateUseCase {
    override operator fun invoke(teamId: Int) {
        repository.joinTeamUpdates(teamId)
    }
}
