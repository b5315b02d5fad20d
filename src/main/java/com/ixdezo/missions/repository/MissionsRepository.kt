/*
 * Source of mission cups and of the shared socket event stream that the missions use cases filter.
 */
package com.ixdezo.missions.repository

import com.ixdezo.missions.model.BaseMissionCup
import com.ixdezo.model.socket.IncomingSocketEvent
import kotlinx.coroutines.flow.Flow

interface MissionsRepository {
    suspend fun getMissionsCups(): List<BaseMissionCup>

    fun getSocketStream(): Flow<IncomingSocketEvent>
}
