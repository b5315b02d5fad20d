/*
 * Two checks over statistics rows that look only at PlayerLine entries: one is true when the home
 * side or the away side has no user whose id differs from -1, the other when no player lines exist
 * at all.
 */
@file:JvmName("BaseCalendarFanclubsStatisticKt")

package com.ixdezo.calendar.model

fun List<BaseCalendarFanclubsStatistic>.isHomeOrAwayEmpty(): Boolean {
    val homeNotEmpty = mutableListOf<CalendarFanclubsStatisticUser>()
    val awayNotEmpty = mutableListOf<CalendarFanclubsStatisticUser>()
    this.filterIsInstance<BaseCalendarFanclubsStatistic.PlayerLine>().map {
        if (it.home.user.id != -1) {
            homeNotEmpty.add(it.home)
        }
        if (it.away.user.id != -1) {
            awayNotEmpty.add(it.away)
        }
    }
    return homeNotEmpty.isEmpty() || awayNotEmpty.isEmpty()
}

fun List<BaseCalendarFanclubsStatistic>.isEmptyTeams() =
    filterIsInstance<BaseCalendarFanclubsStatistic.PlayerLine>().isEmpty()
