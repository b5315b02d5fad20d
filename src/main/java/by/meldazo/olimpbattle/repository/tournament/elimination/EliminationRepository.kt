package by.meldazo.olimpbattle.repository.tournament.elimination

import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.tournament.Bracket
import by.meldazo.olimpbattle.beans.tournament.BracketTab
import by.meldazo.olimpbattle.beans.tournament.TournamentBean
import by.meldazo.olimpbattle.network.services.TournamentService
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * A double-elimination tournament's tabs: the cached tournament (emitted again on every refresh),
 * its matches by bracket, a team's players by stage and round, a player's predictions.
 */
class EliminationRepository @Inject constructor() {

    fun getTournament(tournamentId: Long): Observable<TournamentBean> =
        OldTournamentsRepository.getTournamentById(tournamentId)

    /** [ownerId] is the team or player whose tab asks; the tournament's stream serves them all. */
    fun refreshTournament(tournamentId: Long, @Suppress("UNUSED_PARAMETER") ownerId: Long? = null) {
        OldTournamentsRepository.refreshTournamentById(tournamentId)
    }

    fun getTournamentTeamUserRating(
        tournamentId: Long, teamId: Long, searchString: String?, stage: Int?, round: Int?
    ): Single<RatingsBean> =
        TournamentService.getEliminationTournamentTeamUserRating(tournamentId, teamId, searchString, stage, round)

    fun getActiveTournamentEvents(tournamentId: Long, offset: Int, limit: Int, searchString: String?): Single<List<PredictedMatchBean>> =
        TournamentService.getActiveTournamentEvents(tournamentId, offset, limit, searchString)

    fun getCompletedTournamentEvents(
        tournamentId: Long, offset: Int, limit: Int, searchString: String?, bracket: Bracket?
    ): Single<List<PredictedMatchBean>> =
        TournamentService.getCompleteTournamentEvents(tournamentId, offset, limit, searchString, bracket)

    /** The team's matches of the tab's stage. */
    fun getTournamentTeamStatistics(
        tournamentId: Long, teamId: Long, searchString: String?, bracketTab: BracketTab
    ): Single<List<PredictedMatchBean>> =
        TournamentService.getLeagueTournamentStatistics(tournamentId, searchString, teamId, bracketTab.stage)

    /** The player's predictions of the tab's stage (the predictions request filters by phase only). */
    fun getAllPredictions(
        tournamentId: Long, userId: Long, @Suppress("UNUSED_PARAMETER") bracket: Bracket, bracketTab: BracketTab
    ): Single<List<PredictedMatchBean>> =
        TournamentService.getAllPredictions(tournamentId, userId, bracketTab.stage, null)
}
