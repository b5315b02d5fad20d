package by.meldazo.olimpbattle.domain.usecases.prediction

import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.domain.repository.prediction.PredictionRepository
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

/** The predictions a player made on a tournament's match, with the match (a Single, as the H2H view model zips it). */
class GetPredictionsByTournamentUseCase @Inject constructor(private val repository: PredictionRepository) {
    operator fun invoke(tournamentId: Long, eventId: Long, userId: Long): Single<PredictedMatchBean> =
        rxSingle { repository.getPredictions(tournamentId, eventId, userId) }
}
