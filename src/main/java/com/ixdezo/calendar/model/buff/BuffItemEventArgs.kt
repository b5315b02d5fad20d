package com.ixdezo.calendar.model.buff

import com.ixdezo.model.EventStatus
import com.ixdezo.model.Sport
import com.ixdezo.model.TournamentMode
import java.util.Date

/** What the match's statistics list needs to know of the match and of the user. */
data class BuffItemEventArgs(
    val eventDate: Date,
    val eventStatus: EventStatus,
    val sport: Sport,
    val tournamentMode: TournamentMode,
    val calculationPhase: Int,
    val topSalary: Int,
    val topFixationDate: Date?,
    val contestantId1: Long,
    val contestantId2: Long,
    val yourFanclubId: Long?,
    val myUserId: Long,
    val showBanner: Boolean,
    val isShowLiveBanner: Boolean,
) {
    val isMyFanClubPlaying: Boolean get() = yourFanclubId == contestantId1 || yourFanclubId == contestantId2
}
