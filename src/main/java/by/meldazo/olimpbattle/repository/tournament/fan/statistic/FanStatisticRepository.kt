package by.meldazo.olimpbattle.repository.tournament.fan.statistic

import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.network.services.TournamentService
import io.reactivex.Single
import javax.inject.Inject

/**
 * The fan clubs' statistics of the old part's tournament service: a fan club's or a tournament's
 * calendar of matches.
 */
class FanStatisticRepository @Inject constructor() {

    fun getCalendarByFanclubId(fanClubId: Long): Single<List<FanClubMatchStatisticBean>> =
        TournamentService.getFanClubCalendarByFanclubId(fanClubId)

    /** A null event gives the whole calendar of the tournament. */
    fun getCalendarByTournamentId(tournamentId: Long, eventId: Long? = null): Single<List<FanClubMatchStatisticBean>> =
        TournamentService.getFanClubCalendarByTournamentId(tournamentId, eventId)
}
