package by.valrerex.domain.usecases.tournaments

import by.valrerex.domain.models.prediction.prediction.Penalty
import by.valrerex.domain.models.prediction.prediction.Prediction
import com.ixdezo.model.balance.BuffCurrency

/** Uses a buff on a match (on a player when [targetUserId] is given), with the predictions it comes with; true when the server took it. */
interface ActivateBuffUseCase {
    suspend operator fun invoke(
        calendarId: Long,
        buff: BuffCurrency,
        targetUserId: Int? = null,
        predictions: List<Prediction> = emptyList(),
        penalties: List<Penalty> = emptyList(),
    ): Boolean
}
