package com.ixdezo.calendar.repository

import com.ixdezo.calendar.model.CalendarMatchStatistics
import com.ixdezo.calendar.model.buff.Buffs
import com.ixdezo.calendar.ui.state.FilterType

interface CalendarRepository {

    /** The match and its statistics, each player side showing [filterType]'s marks. */
    suspend fun getStatistics(calendarId: Long, tournamentId: Long?, filterType: FilterType): CalendarMatchStatistics

    suspend fun getBuffs(calendarId: Long): Buffs
}
