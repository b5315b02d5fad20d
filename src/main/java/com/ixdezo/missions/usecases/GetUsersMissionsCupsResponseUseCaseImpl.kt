/*
 * Passes the repository's cup list through unchanged, adding no mapping, caching or error handling
 * of its own.
 */
package com.ixdezo.missions.usecases

import com.ixdezo.missions.model.BaseMissionCup
import com.ixdezo.missions.repository.MissionsRepository
import javax.inject.Inject

internal class GetUsersMissionsCupsResponseUseCaseImpl @Inject constructor(
    private val repository: MissionsRepository
) : GetUsersMissionsCupsResponseUseCase {

    override suspend fun invoke(): List<BaseMissionCup> = repository.getMissionsCups()
}
