/*
 * Builds a FanClubCalendarWithTournament from two OldTournamentsRepository calls made one after
 * the other, because the second needs the first's tournamentId.
 */
package by.meldazo.olimpbattle.domain.usecases.fanclub

import by.meldazo.olimpbattle.domain.entity.fanclub.FanClubCalendarWithTournament
import by.meldazo.olimpbattle.repository.tournament.OldTournamentsRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * A failed calendar request ends the Single before any tournament request is made; a null
 * tournamentId is sent as -1 rather than stopping the chain.
 */
class GetFanClubCalendarWithTournamentUseCaseImpl @Inject constructor() : GetFanClubCalendarWithTournamentUseCase {
    /** The calendar entry first, then the tournament its tournamentId names. */
    override fun invoke(calendarId: Long): Single<FanClubCalendarWithTournament> =
        OldTournamentsRepository.getFanClubCalendarById(calendarId).flatMap { calendar ->
            OldTournamentsRepository.getTournamentSingleById(calendar.tournamentId ?: -1)
                .map { tournament -> FanClubCalendarWithTournament(tournament, calendar) }
        }
}
