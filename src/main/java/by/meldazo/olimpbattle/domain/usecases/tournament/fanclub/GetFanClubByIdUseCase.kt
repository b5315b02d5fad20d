package by.meldazo.olimpbattle.domain.usecases.tournament.fanclub

import by.meldazo.olimpbattle.beans.tournament.fan.FanClubBean
import by.meldazo.olimpbattle.network.services.TournamentService
import io.reactivex.Single
import javax.inject.Inject

/** A fan club by its id (the loc standings open its statistics with it). */
class GetFanClubByIdUseCase @Inject constructor() {
    operator fun invoke(id: Long): Single<FanClubBean> = TournamentService.getFanClubById(id)
}
