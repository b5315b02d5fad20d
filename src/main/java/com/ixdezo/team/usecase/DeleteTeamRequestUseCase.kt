package com.ixdezo.team.usecase

/**
 * Declares a single-method contract that deletes a request to a team, by id.
 */
fun interface DeleteTeamRequestUseCase {
    suspend operator fun invoke(teamId: Int)
}
