package com.ixdezo.team.usecase

import com.ixdezo.team.model.Team
import kotlinx.coroutines.flow.Flow

/**
 * Declares a non-suspending source of a Flow of the team, whose values may be null.
 */
public fun interface GetMyTeamStreamUseCase {
    public operator fun invoke(): Flow<Team?>
}
