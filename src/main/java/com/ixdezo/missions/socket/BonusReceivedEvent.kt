package com.ixdezo.missions.socket

import com.ixdezo.model.Price
import com.ixdezo.model.socket.IncomingSocketEvent

/**
 * A tournament's bonus the user has received (of a match when [calendarId] is given), with what it gave.
 */
data class BonusReceivedEvent(
    val tournamentId: Long,
    val tournamentName: String,
    val calendarId: Long?,
    val rewards: List<Price>,
) : IncomingSocketEvent
