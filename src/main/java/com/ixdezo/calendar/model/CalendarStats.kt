package com.ixdezo.calendar.model

/** A match's fan-club statistics: the salaries of both sides and the rows of each group. */
data class CalendarStats(
    val general: GeneralStats,
    val statistics: List<BaseCalendarFanclubsStatistic>,
)

/** The coins each side's players earned, in the match and in its overtime. */
data class GeneralStats(
    val coinsEarned: HomeAway,
    val overtimeCoinsEarned: HomeAway,
)

/** A value of the home side and of the away side. */
data class HomeAway(val home: Int, val away: Int)

/** The groups of a match's statistics, as their headers name them. */
enum class FanClubStatisticsType { Captain, ViceCaptain, Top, Players, Bench, Overtime, Penalty }
