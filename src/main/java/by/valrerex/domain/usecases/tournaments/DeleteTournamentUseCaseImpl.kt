package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.repository.TournamentRepository
import java.util.Optional
import javax.inject.Inject

/**
 * Asks the tournament repository to delete. Until the data layer binds TournamentRepository the
 * repository is absent, and the call fails with NoSuchElementException.
 */
class DeleteTournamentUseCaseImpl @Inject constructor(
    private val tournamentRepository: Optional<TournamentRepository>,
) : DeleteTournamentUseCase {
    override suspend fun invoke(tournamentId: Long?): Boolean =
        tournamentRepository.get().deleteTournament(tournamentId)
}
