package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.tournaments.AutopredictMode

/** Predicts every open match of the given tournaments at once, by the favourites or at random. */
interface AutoPredictUseCase {
    suspend operator fun invoke(tournamentIds: List<Long>, autopredictMode: AutopredictMode)
}
