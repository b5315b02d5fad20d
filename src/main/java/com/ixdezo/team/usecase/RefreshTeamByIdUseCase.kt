package com.ixdezo.team.usecase

import com.ixdezo.team.model.Team

/**
 * Declares a suspending, single-method refresh that returns the team for an id.
 */
fun interface RefreshTeamByIdUseCase {
    suspend operator fun invoke(teamId: Int): Team
}
