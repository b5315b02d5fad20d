/*
 * Holds the non-null alliance, sub-season and tournament ids plus league number of one filter
 * choice.
 */
package com.ixdezo.tournaments.model.filter

data class CurrentFilterState(
    val allianceId: Long,
    val subSeasonId: Long,
    val leagueNumber: Int,
    val tournamentId: Long,
)
