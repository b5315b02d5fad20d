/*
 * Routes an auto-predict request through an Optional tournament repository: Optional.get() throws
 * NoSuchElementException when none is bound; otherwise the ids and mode pass through unchanged.
 */
package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.AutopredictMode
import by.valrerex.domain.repository.TournamentRepository
import java.util.Optional
import javax.inject.Inject

/** Asks the tournament repository to predict the tournaments' open matches. */
class AutoPredictUseCaseImpl @Inject constructor(
    private val tournamentRepository: Optional<TournamentRepository>,
) : AutoPredictUseCase {
    override suspend fun invoke(tournamentIds: List<Long>, autopredictMode: AutopredictMode) =
        tournamentRepository.get().autoPredict(tournamentIds, autopredictMode)
}
