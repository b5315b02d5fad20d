package com.ixdezo.missions.socket

import com.ixdezo.missions.model.MissionsCup
import com.ixdezo.model.Price
import com.ixdezo.model.socket.IncomingSocketEvent
import java.util.Date

/**
 * A mission cup the user has just completed, with what it gave.
 */
data class MissionCupCompletedEvent(
    val id: Long,
    val name: String,
    val intervalType: MissionsCup.IntervalType,
    val expirationDate: Date,
    val rewards: List<Price>
) : IncomingSocketEvent
