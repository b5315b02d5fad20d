package by.meldazo.olimpbattle.repository.tournament.league

import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.tournament.LeagueStandingsGroupByPairsBean
import by.meldazo.olimpbattle.beans.tournament.LeagueStandingsPlayoffBean
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.network.services.TournamentService
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * A league tournament's tabs: the cached tournament (emitted again on every refresh), a team's
 * players and a player's predictions by phase, round and stage.
 */
class LeagueRepository @Inject constructor() {

    fun getTournament(tournamentId: Long): Observable<TournamentBean> =
        OldTournamentsRepository.getTournamentById(tournamentId)

    fun refreshTournament(tournamentId: Long) {
        OldTournamentsRepository.refreshTournamentById(tournamentId)
    }

    fun getTournamentTeamUserRating(
        tournamentId: Long, teamId: Long, searchString: String?, phase: Int?, round: Int?, stage: Int?
    ): Single<RatingsBean> =
        TournamentService.getTournamentsTeamUserRating(tournamentId, teamId, searchString, phase, round, stage)

    /** The predictions request filters by phase only; round and stage narrow nothing there. */
    fun getUserPredictions(
        tournamentId: Long, userId: Long, phase: Int?,
        @Suppress("UNUSED_PARAMETER") round: Int?, @Suppress("UNUSED_PARAMETER") stage: Int?,
        search: String?
    ): Single<List<PredictedMatchBean>> =
        TournamentService.getAllPredictions(tournamentId, userId, phase, search)

    /** A loc tournament's group stage in the given round, by pairs of groups. */
    fun getLeagueTournamentGroupStageStandingsByPhase(tournamentId: Long, round: Int): Single<List<LeagueStandingsGroupByPairsBean>> =
        TournamentService.getLeagueGroupStageStandingsByPhase(tournamentId, round)

    fun getLeagueTournamentPlayoffStandings(tournamentId: Long): Single<LeagueStandingsPlayoffBean> =
        TournamentService.getLeaguePlayoffStandings(tournamentId)
}
