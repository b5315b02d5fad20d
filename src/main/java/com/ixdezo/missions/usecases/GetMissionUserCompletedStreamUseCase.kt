/*
 * Exposes a stream that carries only the mission-completed socket events.
 */
package com.ixdezo.missions.usecases

import com.ixdezo.missions.socket.MissionUserCompletedEvent
import kotlinx.coroutines.flow.Flow

interface GetMissionUserCompletedStreamUseCase {
    operator fun invoke(): Flow<MissionUserCompletedEvent>
}
