package by.meldazo.olimpbattle.domain.usecases.prediction

import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.domain.repository.prediction.PredictionRepository
import javax.inject.Inject

/** The predictions a player made on a tournament's match, with the match. */
class GetPredictionsByTournamentUseCase @Inject constructor(private val repository: PredictionRepository) {
    suspend operator fun invoke(tournamentId: Long, eventId: Long, userId: Long): PredictedMatchBean =
        repository.getPredictions(tournamentId, eventId, userId)
}
