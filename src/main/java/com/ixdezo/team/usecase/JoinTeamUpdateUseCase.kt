package com.ixdezo.team.usecase

/**
 * Declares an internal, non-suspending call that joins updates for one team id.
 */
internal fun interface JoinTeamUpdateUseCase {
    operator fun invoke(teamId: Int)
}
