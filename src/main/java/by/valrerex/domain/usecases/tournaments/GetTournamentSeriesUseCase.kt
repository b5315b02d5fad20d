package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.TournamentSeriesList
import by.valrerex.domain.models.tournaments.TournamentSeriesType

/** A tournament's series, filtered by leagues, a year and month or seasons when given. */
interface GetTournamentSeriesUseCase {
    suspend operator fun invoke(
        tournamentId: Long,
        type: TournamentSeriesType,
        leagueIds: List<Int>? = null,
        year: Int? = null,
        month: Int? = null,
        seasonIds: List<Int>? = null,
    ): TournamentSeriesList
}
