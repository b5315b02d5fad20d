/*
 * Exposes a stream that carries only the mission-cup-completed socket events.
 */
package com.ixdezo.missions.usecases

import com.ixdezo.missions.socket.MissionCupCompletedEvent
import kotlinx.coroutines.flow.Flow

interface GetMissionCupCompletedEventStreamUseCase {
    operator fun invoke(): Flow<MissionCupCompletedEvent>
}
