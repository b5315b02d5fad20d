/*
 * Declares what a match statistics screen loads for one match id: the timeline, the match, stats,
 * lineups, head-to-head, the league tables, form and scorers. The calls that return an Observable
 * wrap each value in a Result. getEventsScorers is the only one that returns a one-shot Single of
 * plain values, so its failure reaches the subscriber as the Single's error.
 */
package by.meldazo.olimpbattle.repository.score

import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.statistics.BombardierPlayerBean
import by.meldazo.olimpbattle.beans.statistics.FormBean
import by.meldazo.olimpbattle.beans.statistics.H2HBean
import by.meldazo.olimpbattle.beans.statistics.LineupsBean
import by.meldazo.olimpbattle.beans.statistics.StatisticsTableBean
import by.meldazo.olimpbattle.beans.statistics.StatsBean
import by.meldazo.olimpbattle.beans.statistics.TimeLinesBean
import com.ixdezo.common.result.Result
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A real match's statistics for the statistics screen's tabs. Each stream asks again on every
 * update tick ([refresh] restarts the ticking) and carries each answer as a Result.
 */
interface MyScoreRepository {

    fun getOverview(matchId: Long): Observable<Result<TimeLinesBean>>

    fun getMatchById(matchId: Long): Observable<Result<MatchBean>>

    fun getStats(matchId: Long): Observable<Result<List<StatsBean>>>

    fun getLineups(matchId: Long): Observable<Result<List<LineupsBean>>>

    /**
     * Head-to-head results are paged by limit and offset, and a caller may leave type and isHome
     * null.
     */
    fun getH2H(matchId: Long, limit: Int, offset: Int, type: String?, isHome: Boolean?): Observable<Result<H2HBean>>

    /**
     * The total, away and home tables share one list type, with one call for each table view.
     */
    fun getTeamsTablesTotal(matchId: Long): Observable<Result<List<StatisticsTableBean>>>

    fun getTeamsTablesAway(matchId: Long): Observable<Result<List<StatisticsTableBean>>>

    fun getTeamsTablesHome(matchId: Long): Observable<Result<List<StatisticsTableBean>>>

    /**
     * Scorers are paged by limit and offset.
     */
    fun getEventsScorers(matchId: Long, limit: Int, offset: Int): Single<List<BombardierPlayerBean>>

    /**
     * The same getUpdObservable and refresh pair that MyScoreUpdate declares, although this
     * interface does not extend it.
     */
    fun getUpdObservable(): Observable<Unit>

    fun getForm(matchId: Long): Observable<Result<List<FormBean>>>

    fun refresh()
}
