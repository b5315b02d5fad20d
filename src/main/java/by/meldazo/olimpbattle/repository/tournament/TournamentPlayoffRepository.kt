package by.meldazo.olimpbattle.repository.tournament

import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.tournament.Participant
import by.meldazo.olimpbattle.beans.tournament.RuleBean
import by.meldazo.olimpbattle.beans.tournament.StandingsBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.beans.tournament.fromNetworkForDoubleTennisUsers
import by.meldazo.olimpbattle.beans.tournament.fromNetworkForTeams
import by.meldazo.olimpbattle.beans.tournament.fromNetworkForUsers
import by.meldazo.olimpbattle.enumes.tournament.TournamentType
import by.meldazo.olimpbattle.network.services.TournamentService

import io.reactivex.Single

/**
 * One play-off tournament's standings (v1 tournaments/{id}/standings), their pairs joined to the
 * qualified players, teams or doubles pairs by the tournament's type, with its reward rules.
 */
class TournamentPlayoffRepository(private val tournament: TournamentBean) {

    fun getStandingsWithRules(): Single<StandingsWithRules> =
        TournamentService.getTournamentStandings(tournament.id, null).map { network ->
            val standings = when (tournament.type) {
                TournamentType.SINGLE -> fromNetworkForUsers(network)
                TournamentType.TEAM -> fromNetworkForTeams(network)
                TournamentType.TENNIS_PAIRS -> fromNetworkForDoubleTennisUsers(network)
            }
            StandingsWithRules(standings, network.rules)
        }

    /**
     * A page of the play-off's qualification, the tournament's rating before its first stage:
     * the page, the rows on it and the rows the rating holds as far as is known (all of them
     * once a page comes back short). [withMe] asks for the first page, which carries the player's
     * own row.
     */
    fun getQualification(offset: Int, limit: Int, withMe: Boolean): Single<Triple<RatingsBean, Int, Int>> =
        TournamentService.getTournamentsRatingNoEvent(
            tournament.id, null, tournament.type == TournamentType.TEAM, offset, limit, null, null
        ).map { rating ->
            val rows = rating.teams?.size ?: rating.all.orEmpty().size
            Triple(rating, rows, if (rows < limit) offset + rows else Int.MAX_VALUE)
        }

    data class StandingsWithRules(
        val standings: StandingsBean<Participant>,
        val rules: List<RuleBean>
    )
}
