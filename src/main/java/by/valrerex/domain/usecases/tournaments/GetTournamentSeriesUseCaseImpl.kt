package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.TournamentSeriesList
import by.valrerex.domain.models.tournaments.TournamentSeriesType
import by.valrerex.domain.repository.TournamentRepository
import java.util.Optional
import javax.inject.Inject

/**
 * Asks the tournament repository for the series. Until the data layer binds TournamentRepository
 * the repository is absent, and the call fails with NoSuchElementException.
 */
class GetTournamentSeriesUseCaseImpl @Inject constructor(
    private val tournamentRepository: Optional<TournamentRepository>,
) : GetTournamentSeriesUseCase {
    override suspend fun invoke(
        tournamentId: Long,
        type: TournamentSeriesType,
        leagueIds: List<Int>?,
        year: Int?,
        month: Int?,
        seasonIds: List<Int>?,
    ): TournamentSeriesList = tournamentRepository.get().getTournamentSeriesById(
        tournamentId,
        type,
        leagueIds.orEmpty(),
        year,
        month,
        seasonIds.orEmpty(),
    )
}
