package com.ixdezo.calendar.model

import com.ixdezo.model.EventStatus
import com.ixdezo.model.Sport
import com.ixdezo.model.TeamInfo
import com.ixdezo.model.TournamentMode
import java.util.Date

/** The match a statistics screen shows: its real teams and the two fan clubs playing it. */
data class CalendarMatch(
    val date: Date,
    val status: EventStatus,
    val sport: Sport,
    val tournamentMode: TournamentMode,
    val calculationPhase: Int,
    val topSalary: Int,
    val topFixationDate: Date?,
    val isLive: Boolean,
    val team1: TeamInfo,
    val team2: TeamInfo,
    val club1: TeamInfo,
    val club2: TeamInfo,
    val trophyCount1: Int,
    val trophyCount2: Int,
    val yourFanclubId: Long?,
)

/** A match with its statistics: what the statistics call answers. */
data class CalendarMatchStatistics(val match: CalendarMatch, val stats: CalendarStats)
