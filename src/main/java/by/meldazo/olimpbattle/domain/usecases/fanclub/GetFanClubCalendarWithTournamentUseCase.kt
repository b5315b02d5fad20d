package by.meldazo.olimpbattle.domain.usecases.fanclub

import by.meldazo.olimpbattle.domain.entity.fanclub.FanClubCalendarWithTournament
import io.reactivex.Single

/** Loads a fan club calendar entry and the tournament it belongs to. */
interface GetFanClubCalendarWithTournamentUseCase {
    operator fun invoke(calendarId: Long): Single<FanClubCalendarWithTournament>
}
