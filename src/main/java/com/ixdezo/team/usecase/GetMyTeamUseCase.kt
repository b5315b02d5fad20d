package com.ixdezo.team.usecase

import com.ixdezo.team.model.Team

/**
 * The user's team, null when the user has none; isForce asks the server instead of the cache.
 */
interface GetMyTeamUseCase {
    suspend operator fun invoke(isForce: Boolean = false): Team?
}
