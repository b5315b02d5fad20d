package by.meldazo.olimpbattle.domain.repository.prediction

import by.meldazo.olimpbattle.beans.predictions.MakePredictionBean
import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.beans.predictions.PredictionsListBean

/** A match's prediction questions, the predictions a player made on it, and making them. */
interface PredictionRepository {
    suspend fun getCoefficients(tournamentId: Long, eventId: Long): PredictionsListBean

    suspend fun getPredictions(tournamentId: Long, eventId: Long, userId: Long): PredictedMatchBean

    /** [edit]: the player predicted this match before, and changes the predictions. */
    suspend fun makePredictions(tournamentId: Long, eventId: Long, predictions: List<MakePredictionBean>, edit: Boolean)
}
