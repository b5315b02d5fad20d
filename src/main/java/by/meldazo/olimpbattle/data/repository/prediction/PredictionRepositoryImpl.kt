/*
 * Wraps TournamentService's Single-based prediction calls as suspend functions. Each call suspends
 * until its Single emits, and an error signalled by the Single is thrown to the caller.
 */
package by.meldazo.olimpbattle.data.repository.prediction

import by.meldazo.olimpbattle.beans.predictions.MakePredictionBean
import by.meldazo.olimpbattle.domain.repository.prediction.PredictionRepository
import by.meldazo.olimpbattle.network.services.TournamentService
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/** The predictions through the old part's TournamentService. */
class PredictionRepositoryImpl @Inject constructor() : PredictionRepository {
    override suspend fun getCoefficients(tournamentId: Long, eventId: Long) =
        TournamentService.getCoefficientsByTournament(tournamentId, eventId, null, null).await()

    override suspend fun getPredictions(tournamentId: Long, eventId: Long, userId: Long) =
        TournamentService.getPredictionsByTournament(tournamentId, eventId, userId).await()

    /**
     * edit chooses the endpoint: true edits the existing predictions for the event, false submits
     * new ones. Both calls get the same tournament, event and prediction list.
     */
    override suspend fun makePredictions(tournamentId: Long, eventId: Long, predictions: List<MakePredictionBean>, edit: Boolean) {
        if (edit) {
            TournamentService.editPredictionsByTournament(tournamentId, eventId, predictions, null).await()
        } else {
            TournamentService.setPredictionByTournament(tournamentId, eventId, predictions, null).await()
        }
    }
}
