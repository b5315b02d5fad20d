/*
 * Declares the suspending step that accepts a team invite, given the team's id.
 */
package com.ixdezo.team.usecase

interface AcceptTeamInviteUseCase {
    suspend operator fun invoke(teamId: Int)
}
