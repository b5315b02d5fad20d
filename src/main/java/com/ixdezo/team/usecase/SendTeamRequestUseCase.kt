package com.ixdezo.team.usecase

/**
 * Declares the suspending step that sends a request to join a team.
 */
interface SendTeamRequestUseCase {

    suspend operator fun invoke(teamId: Int)
}
