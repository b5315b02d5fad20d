package com.ixdezo.leaderboard.models

import com.ixdezo.model.Sport

/**
 * The leaderboard's filter, as the filter sheet edits it and the leaderboard's request sends it:
 * whom it ranks, by what, in which sport, and over which period ([dateOffset] periods back from
 * the current one of [dateType]).
 */
data class LeaderboardFilter(
    val type: Type,
    val order: Order,
    val sport: Sport,
    val dateType: DateType,
    val dateOffset: Int,
) {
    enum class Type { Players, Teams, Friends }

    enum class Order { Points, Coins }

    /** The sheet's appearance control lists these in this order. */
    enum class DateType { Week, Month, Year }

    companion object {
        val defaultFilter = LeaderboardFilter(
            type = Type.Players,
            order = Order.Points,
            sport = Sport.All,
            dateType = DateType.Week,
            dateOffset = 0,
        )
    }
}

/** Players and friends are both ranked as players (the sheet's first unit). */
fun LeaderboardFilter.isForPlayers(): Boolean = type != LeaderboardFilter.Type.Teams

/** How many of the filter's choices differ from the default filter (the sheet's badge). */
fun LeaderboardFilter.calculateDefaultDiff(): Int {
    val default = LeaderboardFilter.defaultFilter
    return listOf(
        type != default.type,
        order != default.order,
        sport != default.sport,
        dateType != default.dateType || dateOffset != default.dateOffset,
    ).count { it }
}
