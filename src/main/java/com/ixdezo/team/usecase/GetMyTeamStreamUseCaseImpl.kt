/*
 * Returns the repository's myTeamFlow property as it stands, without mapping or filtering, so
 * collectors see exactly what the repository emits, null included.
 */
package com.ixdezo.team.usecase

import com.ixdezo.team.model.Team
import com.ixdezo.team.repository.TeamRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class GetMyTeamStreamUseCaseImpl @Inject constructor(private val teamRepository: TeamRepository) :
    GetMyTeamStreamUseCase {
    override fun invoke(): Flow<Team?> {
        return teamRepository.myTeamFlow
    }
}
