package com.ixdezo.team.usecase

/**
 * Declares a suspending, single-method contract that captures the captain role for a team id.
 */
public fun interface CaptureTeamCaptainUseCase {
    public suspend operator fun invoke(teamId: Int)
}
