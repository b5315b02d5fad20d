package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.prediction.prediction.Penalty
import by.valrerex.domain.models.prediction.prediction.Prediction
import by.valrerex.domain.repository.TournamentRepository
import com.ixdezo.model.balance.BuffCurrency
import java.util.Optional
import javax.inject.Inject

/**
 * Asks the tournament repository to use the buff. Until the data layer binds TournamentRepository
 * the repository is absent, and the call fails with NoSuchElementException.
 */
class ActivateBuffUseCaseImpl @Inject constructor(
    private val tournamentRepository: Optional<TournamentRepository>,
) : ActivateBuffUseCase {
    override suspend fun invoke(
        calendarId: Long,
        buff: BuffCurrency,
        targetUserId: Int?,
        predictions: List<Prediction>,
        penalties: List<Penalty>,
    ): Boolean = tournamentRepository.get().activateBuff(calendarId, buff, targetUserId, predictions, penalties)
}
