/*
 * Wraps the standings rows in a LocStandings, each turned into a contestant by a toContestant
 * extension, keeping the server's order.
 */
package by.valrerex.remote.mapper.tournament

import by.valrerex.domain.models.tournaments.LocStandings
import com.ixdezo.api.v1.model.tournament.TournamentStandingsResponse
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class LocStandingsMapper @Inject constructor() : Mapper<TournamentStandingsResponse, LocStandings> {

    override fun invoke(from: TournamentStandingsResponse) = LocStandings(from.standings.map { it.toContestant() })
}
