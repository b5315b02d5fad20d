package by.valrerex.domain.usecases.tournaments.h2h

import by.valrerex.domain.models.tournaments.h2h.H2HHistoryBase

/** The head-to-head history of a tournament stage's predictions. */
interface GetH2HHistoryUseCase {
    suspend operator fun invoke(tournamentStage: Long): H2HHistoryBase
}
