/*
 * Contract for fetching tournament rules, and for leaving a tournament or leaving and rejoining a
 * sport's fan club.
 */
package com.ixdezo.tournaments.repository

import com.ixdezo.model.Sport
import com.ixdezo.tournaments.model.rules.TournamentRulesInfo

interface TournamentRepository {

    suspend fun getTournamentRules(tournamentId: Long?, theme: String?): TournamentRulesInfo

    suspend fun leaveTournament(tournamentId: Long)

    suspend fun leaveFanclub(sport: Sport)

    suspend fun rejoinFanclub(sport: Sport)
}
