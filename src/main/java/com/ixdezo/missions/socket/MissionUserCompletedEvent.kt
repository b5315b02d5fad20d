package com.ixdezo.missions.socket

import com.ixdezo.model.socket.IncomingSocketEvent

/**
 * One of the user's missions is done, so a cup's progress has changed.
 */
data class MissionUserCompletedEvent(val missionCupUserId: Long) : IncomingSocketEvent
