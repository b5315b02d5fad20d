package com.ixdezo.buffs.usecases

import com.ixdezo.buffs.socket.CalendarBuffUpdateEvent
import kotlinx.coroutines.flow.Flow

/**
 * The updates of one calendar's buffs, as they arrive.
 */
interface GetCalendarBuffUpdateUseCase {
    operator fun invoke(calendarId: Long): Flow<CalendarBuffUpdateEvent>
}
