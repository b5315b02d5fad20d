package by.valrerex.domain.repository

import by.valrerex.domain.models.tournaments.DoubleTennisCost
import by.valrerex.domain.models.tournaments.TournamentSeriesList
import by.valrerex.domain.models.tournaments.TournamentSeriesType

/** Tournament data of the newer layer (implemented by the data layer's TournamentRepositoryImpl). */
interface TournamentRepository {
    suspend fun getDoubleTennisCost(tournamentId: Long): DoubleTennisCost

    suspend fun getTournamentSeriesById(
        tournamentId: Long,
        type: TournamentSeriesType,
        leagueNumbers: List<Int>,
        year: Int?,
        month: Int?,
        seasons: List<Int>,
    ): TournamentSeriesList

    suspend fun deleteTournament(tournamentId: Long?): Boolean
}
