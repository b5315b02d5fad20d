/*
 * Declares the suspending step that declines a team invite by its id.
 */
package com.ixdezo.team.usecase

interface DeclineTeamInviteUseCase {
    suspend operator fun invoke(teamId: Int)
}
