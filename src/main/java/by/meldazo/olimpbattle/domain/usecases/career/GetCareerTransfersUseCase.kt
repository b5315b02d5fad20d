/*
 * Loads a player's career transfers in one sport by forwarding the user id and sport id to
 * CareerService; the empty @Inject constructor lets Hilt build the Impl.
 */
package by.meldazo.olimpbattle.domain.usecases.career

import by.meldazo.olimpbattle.beans.career.CareerTransferBean
import by.meldazo.olimpbattle.network.services.CareerService
import com.ixdezo.model.Sport
import io.reactivex.Single
import javax.inject.Inject

interface GetCareerTransfersUseCase {
    operator fun invoke(userId: Long, sport: Sport): Single<List<CareerTransferBean>>
}

class GetCareerTransfersUseCaseImpl @Inject constructor() : GetCareerTransfersUseCase {
    override fun invoke(userId: Long, sport: Sport): Single<List<CareerTransferBean>> =
        CareerService.getCareerTransfers(userId, sport.id)
}
