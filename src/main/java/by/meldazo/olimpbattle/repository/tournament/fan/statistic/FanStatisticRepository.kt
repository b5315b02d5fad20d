package by.meldazo.olimpbattle.repository.tournament.fan.statistic

import by.meldazo.olimpbattle.beans.tournament.fan.FanClubDetailsBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean
import by.meldazo.olimpbattle.beans.tournament.fan.FanClubPlayerStatisticBean
import by.meldazo.olimpbattle.beans.tournament.fan.SalariesBean
import by.meldazo.olimpbattle.beans.tournament.fan.SalaryBean
import by.meldazo.olimpbattle.network.services.TournamentService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The fan clubs' statistics of the old part's tournament service: a fan club's or a tournament's
 * calendar of matches, and a fan club's players; [refresh] tells the paged lists over it to load
 * again.
 */
class FanStatisticRepository @Inject constructor() {

    fun getCalendarByFanclubId(fanClubId: Long): Single<List<FanClubMatchStatisticBean>> =
        TournamentService.getFanClubCalendarByFanclubId(fanClubId)

    /** A null event gives the whole calendar of the tournament. */
    fun getCalendarByTournamentId(tournamentId: Long, eventId: Long? = null): Single<List<FanClubMatchStatisticBean>> =
        TournamentService.getFanClubCalendarByTournamentId(tournamentId, eventId)

    private val updates = PublishSubject.create<Unit>()

    fun getUpdateObservable(): Observable<Unit> = updates

    fun refresh() = updates.onNext(Unit)

    /** A page of the fan club's players, searched by [searchString] and ordered by [orderFilter]. */
    fun getPlayers(
        fanClubId: Long,
        page: Int,
        pageSize: Int,
        searchString: String?,
        orderFilter: String?,
        extendedInfo: Boolean?,
    ): Single<FanClubPlayerStatisticBean> =
        TournamentService.getFanClubPlayersStat(fanClubId, page, pageSize, searchString, orderFilter, extendedInfo)

    fun getDetails(fanClubId: Long): Single<FanClubDetailsBean> = TournamentService.getFanClubDetails(fanClubId)

    /** A page of the fan club's calendar: its matches. */
    fun getMatches(fanClubId: Long, offset: Int, limit: Int): Single<List<FanClubMatchStatisticBean>> =
        TournamentService.getFanClubCalendarStat(fanClubId, offset, limit)

    /** A page of the events the fan club's matches rest on. */
    fun getUpcoming(fanClubId: Long, offset: Int, limit: Int): Single<List<FanClubMatchStatisticBean>> =
        TournamentService.getFanClubEventStat(fanClubId, offset, limit)

    fun getSalaries(fanClubId: Long, searchString: String?, extendedInfo: Boolean?): Single<List<SalaryBean>> =
        TournamentService.getSalaries(fanClubId, searchString, extendedInfo)

    fun getSalariesForTournament(tournamentId: Long, offset: Int, limit: Int, searchString: String?): Single<SalariesBean> =
        TournamentService.getSalariesForTournament(tournamentId, offset, limit, searchString)
}
