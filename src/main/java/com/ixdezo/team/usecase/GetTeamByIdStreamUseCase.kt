package com.ixdezo.team.usecase

import com.ixdezo.team.model.Team
import kotlinx.coroutines.flow.Flow

/**
 * Declares a non-suspending lookup that returns a Flow of non-null Team values for one id.
 */
interface GetTeamByIdStreamUseCase {
    operator fun invoke(teamId: Int): Flow<Team>
}
