package by.valrerex.domain.usecases.tournaments.standings

import by.valrerex.domain.models.tournaments.LocStandings

/** A tournament phase's standings of the given type. */
interface GetLocStandingsUseCase {
    suspend operator fun invoke(tournamentId: Long, phase: Int, type: String): LocStandings
}
