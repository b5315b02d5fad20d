package by.meldazo.olimpbattle.domain.usecases.prediction

import by.meldazo.olimpbattle.beans.predictions.MakePredictionBean
import by.meldazo.olimpbattle.domain.repository.prediction.PredictionRepository
import by.valrerex.domain.models.prediction.Bet
import by.valrerex.domain.usecases.tournaments.ActivateBuffUseCase
import javax.inject.Inject

/** Sends the answers with a choice; the buff use case is the one a prediction made with a buff goes through. */
class MakePredictionUseCaseImpl @Inject constructor(
    private val predictionRepository: PredictionRepository,
    private val activateBuffUseCase: ActivateBuffUseCase,
) : MakePredictionUseCase {
    override suspend fun invoke(tournamentId: Long, eventId: Long, bets: List<Bet>, edit: Boolean) =
        predictionRepository.makePredictions(
            tournamentId, eventId,
            bets.mapNotNull { bet -> bet.choice?.let { MakePredictionBean(bet.code, it, bet.bet) } },
            edit,
        )
}
