/*
 * Holds nullable competition, sub-season and tournament ids for one cup tournament.
 */
package com.ixdezo.tournaments.model

data class CupTournament(
    val competitionId: Long?,
    val subSeasonId: Long?,
    val tournamentId: Long?
)
