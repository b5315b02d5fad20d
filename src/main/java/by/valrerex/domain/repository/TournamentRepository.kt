package by.valrerex.domain.repository

import by.valrerex.domain.models.tournaments.DoubleTennisCost

/** Tournament data of the newer layer (implemented by the data layer's TournamentRepositoryImpl). */
interface TournamentRepository {
    suspend fun getDoubleTennisCost(tournamentId: Long): DoubleTennisCost
}
