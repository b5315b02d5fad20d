package by.meldazo.olimpbattle.domain.usecases.prediction

import by.valrerex.domain.models.prediction.Bet

/** Sends the player's answers on a tournament's match; [edit] when the player predicted it before. */
interface MakePredictionUseCase {
    suspend operator fun invoke(tournamentId: Long, eventId: Long, bets: List<Bet>, edit: Boolean)
}
