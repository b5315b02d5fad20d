package com.ixdezo.buffs.socket

import com.ixdezo.model.socket.IncomingSocketEvent

/**
 * The buffs of a calendar (a match) changed: one was used, refunded or destroyed.
 */
data class CalendarBuffUpdateEvent(val calendarId: Long) : IncomingSocketEvent
