package by.meldazo.olimpbattle.domain.usecases.tournament.fanclub

import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import io.reactivex.Single
import javax.inject.Inject

/** A fan clubs' match by its calendar id (the loc group stage opens its prediction statistics with it). */
class GetFanClubCalendarByIdUseCase @Inject constructor() {
    operator fun invoke(calendarId: Long): Single<FanClubMatchStatisticBean> =
        OldTournamentsRepository.getFanClubCalendarById(calendarId)
}
