package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.AutopredictMode

/** Turns on the automatic predictions of the given tournaments in the chosen mode. */
interface AutoPredictUseCase {
    suspend operator fun invoke(tournamentIds: List<Long>, autopredictMode: AutopredictMode)
}
