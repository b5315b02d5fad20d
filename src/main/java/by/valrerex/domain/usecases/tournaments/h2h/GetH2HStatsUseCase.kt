package by.valrerex.domain.usecases.tournaments.h2h

import by.valrerex.domain.models.tournaments.h2h.H2HStatsBase

/** A play-off stage's head-to-head totals of its two contestants. */
interface GetH2HStatsUseCase {
    suspend operator fun invoke(tournamentStage: Long): H2HStatsBase
}
