package com.ixdezo.team.usecase

/**
 * Declares the suspending step that leaves the team with the given id.
 */
interface LeaveTeamUseCase {
    suspend operator fun invoke(teamId: Int)
}
