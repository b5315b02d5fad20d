package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.LiveEvents

/** The matches of a tournament that are live or about to start. */
interface GetLiveEventsUseCase {
    suspend operator fun invoke(tournamentId: Long): List<LiveEvents>
}
