package com.ixdezo.team.usecase

/**
 * Declares an internal, non-suspending call that leaves updates for one team id.
 */
internal fun interface LeaveTeamUpdateUseCase {
    operator fun invoke(teamId: Int)
}
