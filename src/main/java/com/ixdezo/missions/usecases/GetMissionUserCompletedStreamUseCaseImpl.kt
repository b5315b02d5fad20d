/*
 * Narrows the repository's socket stream to MissionUserCompletedEvent items. Events of other types
 * are dropped, and matching ones pass through in arrival order without buffering.
 */
package com.ixdezo.missions.usecases

import com.ixdezo.missions.repository.MissionsRepository
import com.ixdezo.missions.socket.MissionUserCompletedEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

internal class GetMissionUserCompletedStreamUseCaseImpl @Inject constructor(
    private val repository: MissionsRepository
) : GetMissionUserCompletedStreamUseCase {

    override fun invoke(): Flow<MissionUserCompletedEvent> = repository.getSocketStream().filterIsInstance<MissionUserCompletedEvent>()
}
