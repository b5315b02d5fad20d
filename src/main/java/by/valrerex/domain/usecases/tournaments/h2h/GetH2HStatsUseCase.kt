package by.valrerex.domain.usecases.tournaments.h2h

import by.valrerex.domain.models.tournaments.h2h.H2HStatsBase

/** The head-to-head statistics of a tournament stage's predictions. */
interface GetH2HStatsUseCase {
    suspend operator fun invoke(tournamentStage: Long): H2HStatsBase
}
