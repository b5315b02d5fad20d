/*
 * Fetches a tournament's live events from the tournament repository by id and returns the list
 * unchanged; the repository is injected directly, not as Optional.
 */
package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.LiveEvents
import by.valrerex.domain.repository.TournamentRepository
import javax.inject.Inject

class GetLiveEventsUseCaseImpl @Inject constructor(
    private val tournamentRepository: TournamentRepository,
) : GetLiveEventsUseCase {
    override suspend fun invoke(tournamentId: Long): List<LiveEvents> =
        tournamentRepository.getTournamentLiveEvents(tournamentId)
}
