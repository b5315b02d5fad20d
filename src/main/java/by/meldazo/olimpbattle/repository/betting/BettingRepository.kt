package by.meldazo.olimpbattle.repository.betting

import by.meldazo.olimpbattle.beans.fastbet.CompetitionEventBean
import by.meldazo.olimpbattle.beans.fastbet.LeagueBean
import by.meldazo.olimpbattle.beans.filter.SportFilterBean
import by.meldazo.olimpbattle.database.getDatabase
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.network.services.BettingService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The betting screens' data: the matches and leagues from [BettingService], and the sport filter
 * kept in the app's database (SportFilter), the first sport chosen until the user picks another.
 */
class BettingRepository @Inject constructor() {

    private val filterUpdates = PublishSubject.create<List<SportFilterBean>>()

    /** The sports in their order, then again each time the choice changes. */
    fun getSportFilter(): Observable<List<SportFilterBean>> =
        getDatabase().sportFilterDao().getFilter()
            .filter { it.isNotEmpty() }
            .defaultIfEmpty(defaultSportFilter())
            .toObservable()
            .concatWith(filterUpdates)

    /** Makes [filter]'s sport the chosen one and stores the filter. */
    fun updateSelectedSportFilter(filter: SportFilterBean): Completable = Completable.fromAction {
        val dao = getDatabase().sportFilterDao()
        val sports = (dao.getFilter().blockingGet()?.takeIf { it.isNotEmpty() } ?: defaultSportFilter())
            .onEach { it.isSelected = it.sport == filter.sport }
        dao.insertFilter(sports)
        filterUpdates.onNext(sports)
    }

    fun getCompetitionEvents(
        sportId: Int,
        competitionId: Int?,
        offset: Int,
        limit: Int,
        search: String?,
    ): Single<List<CompetitionEventBean>> = BettingService.getEvents(sportId, competitionId, null, offset, limit, search)

    fun getCompetitionsEventsByLeague(
        sportId: Int,
        competitionId: Int,
        leagueId: Int,
        offset: Int,
        limit: Int,
        search: String?,
    ): Single<List<CompetitionEventBean>> = BettingService.getEvents(sportId, competitionId, leagueId, offset, limit, search)

    fun getLeaguesByCountryId(competitionId: Int, sportId: Int): Single<List<LeagueBean>> =
        BettingService.getLeagues(competitionId, sportId)

    private fun defaultSportFilter(): List<SportFilterBean> =
        listOf(Sport.FOOTBALL, Sport.HOCKEY, Sport.TENNIS, Sport.BASKETBALL).mapIndexed { index, sport ->
            SportFilterBean(sport, isSelected = index == 0, isVisible = true, order = index)
        }
}
