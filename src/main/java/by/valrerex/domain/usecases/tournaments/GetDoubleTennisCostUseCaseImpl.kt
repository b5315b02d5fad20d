package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.DoubleTennisCost
import by.valrerex.domain.repository.TournamentRepository
import java.util.Optional
import javax.inject.Inject

/**
 * Asks the tournament repository for the price. Until the data layer binds TournamentRepository
 * the repository is absent, and the call fails with NoSuchElementException.
 */
class GetDoubleTennisCostUseCaseImpl @Inject constructor(
    private val tournamentRepository: Optional<TournamentRepository>,
) : GetDoubleTennisCostUseCase {
    override suspend fun invoke(tournamentId: Long): DoubleTennisCost =
        tournamentRepository.get().getDoubleTennisCost(tournamentId)
}
