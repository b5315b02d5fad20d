/*
 * Loads a player's career matches in one sport: the Impl forwards the user id and the sport's
 * numeric id to CareerService and returns its Single unchanged.
 */
package by.meldazo.olimpbattle.domain.usecases.career

import by.meldazo.olimpbattle.beans.career.CareerMatchBean
import by.meldazo.olimpbattle.network.services.CareerService
import com.ixdezo.model.Sport
import io.reactivex.Single
import javax.inject.Inject

interface GetCareerMatchesUseCase {
    operator fun invoke(userId: Long, sport: Sport): Single<List<CareerMatchBean>>
}

class GetCareerMatchesUseCaseImpl @Inject constructor() : GetCareerMatchesUseCase {
    override fun invoke(userId: Long, sport: Sport): Single<List<CareerMatchBean>> =
        CareerService.getCareerMatches(userId, sport.id)
}
