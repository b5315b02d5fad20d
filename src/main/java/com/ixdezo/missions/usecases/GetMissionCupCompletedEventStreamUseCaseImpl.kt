/*
 * Narrows the repository's socket stream to MissionCupCompletedEvent items. Events of other types
 * are dropped, and matching ones pass through in arrival order without buffering.
 */
package com.ixdezo.missions.usecases

import com.ixdezo.missions.repository.MissionsRepository
import com.ixdezo.missions.socket.MissionCupCompletedEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

internal class GetMissionCupCompletedEventStreamUseCaseImpl @Inject constructor(
    private val repository: MissionsRepository
) : GetMissionCupCompletedEventStreamUseCase {

    override fun invoke(): Flow<MissionCupCompletedEvent> = repository.getSocketStream().filterIsInstance<MissionCupCompletedEvent>()
}
