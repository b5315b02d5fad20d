package com.ixdezo.team.usecase

import com.ixdezo.team.model.Team

/**
 * Declares a one-shot team lookup by id; isForce defaults to false.
 */
interface GetTeamByIdUseCase {
    suspend operator fun invoke(teamId: Int, isForce: Boolean = false): Team
}
