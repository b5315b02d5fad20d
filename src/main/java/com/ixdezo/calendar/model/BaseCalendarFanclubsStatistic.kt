/*
 * Models fan-club statistics rows as a sealed hierarchy of headers, legends and player lines that
 * pair a home and an away user with position flags; being sealed, an exhaustive when over it needs
 * no else branch.
 */
package com.ixdezo.calendar.model

sealed class BaseCalendarFanclubsStatistic {
    data class Header(
        val type: FanClubStatisticsType,
        val name: String,
        val score: HomeAway?
    ) : BaseCalendarFanclubsStatistic()

    data class PlayerLine(
        val home: CalendarFanclubsStatisticUser,
        val away: CalendarFanclubsStatisticUser,
        val isOnTop: Boolean,
        val isOnBottom: Boolean,
        val isSingleItem: Boolean
    ) : BaseCalendarFanclubsStatistic()

    data class Legend(
        val legendItems: List<CalendarFanclubsStatisticUserField>,
        val isBuffed: Boolean
    ) : BaseCalendarFanclubsStatistic()
}
