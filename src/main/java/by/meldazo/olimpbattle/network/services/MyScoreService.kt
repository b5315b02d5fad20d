/*
 * Fetches a match's statistics with one request per tab: timeline, statistics, lineups,
 * head-to-head, tables, scorers and form. Every request names the match by its id in the path.
 * Callers use the companion functions, each of which gets a service from service() and passes the
 * Retrofit call through callRequest. Tables take a TableType, which the companion turns into the
 * query string. Head-to-head and scorers take paging values.
 */
package by.meldazo.olimpbattle.network.services

import by.meldazo.olimpbattle.beans.statistics.BombardierPlayerBean
import by.meldazo.olimpbattle.beans.statistics.FormBean
import by.meldazo.olimpbattle.beans.statistics.H2HBean
import by.meldazo.olimpbattle.beans.statistics.LineupsBean
import by.meldazo.olimpbattle.beans.statistics.StatisticsTableBean
import by.meldazo.olimpbattle.beans.statistics.StatsBean
import by.meldazo.olimpbattle.beans.statistics.TimeLinesBean
import by.meldazo.olimpbattle.network.callRequest
import by.meldazo.olimpbattle.network.createService
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A real match's statistics (the match statistics screen's tabs); the companion creates the
 * service and runs the call. No file gives the paths: they follow the calls' names under the
 * event's own path (EventsService's `events/{id}`).
 */
interface MyScoreService {

    /**
     * The three table views; getTables sends an entry's name in lower case, so each entry becomes
     * one query value.
     */
    enum class TableType { TOTAL, HOME, AWAY }

    companion object {
        private const val SERVICE_VERSION = "v1"

        /**
         * Every companion function calls this, so each request gets its service through
         * createService.
         */
        private fun service() = MyScoreService::class.java.createService()

        fun getEventTimeline(matchId: Long): Single<TimeLinesBean> = service().getEventTimeline(matchId).callRequest()

        fun getEventsStatistics(matchId: Long): Single<List<StatsBean>> = service().getEventsStatistics(matchId).callRequest()

        fun getEventsLineups(matchId: Long): Single<List<LineupsBean>> = service().getEventsLineups(matchId).callRequest()

        /** type and isHome are dropped from the query when null. */
        fun getH2H(matchId: Long, type: String?, limit: Int, offset: Int, isHome: Boolean?): Single<H2HBean> =
            service().getH2H(matchId, type, limit, offset, isHome).callRequest()

        /**
         * Kotlin's lowercase() does not depend on the locale, so TableType.HOME always goes as
         * type=home, even on a device set to a Turkish locale.
         */
        fun getTables(matchId: Long, type: TableType): Single<List<StatisticsTableBean>> =
            service().getTables(matchId, type.name.lowercase()).callRequest()

        fun getEventScorers(matchId: Long, limit: Int, offset: Int): Single<List<BombardierPlayerBean>> =
            service().getEventScorers(matchId, limit, offset).callRequest()

        fun getForm(matchId: Long): Single<List<FormBean>> = service().getForm(matchId).callRequest()
    }

    @GET("$SERVICE_VERSION/events/{id}/timeline")
    fun getEventTimeline(@Path("id") matchId: Long): Single<TimeLinesBean>

    @GET("$SERVICE_VERSION/events/{id}/statistics")
    fun getEventsStatistics(@Path("id") matchId: Long): Single<List<StatsBean>>

    @GET("$SERVICE_VERSION/events/{id}/lineups")
    fun getEventsLineups(@Path("id") matchId: Long): Single<List<LineupsBean>>

    /**
     * limit and offset are non-null and always sent. For example, type null, limit 10, offset 0
     * and isHome true give ?limit=10&offset=0&isHome=true.
     */
    @GET("$SERVICE_VERSION/events/{id}/h2h")
    fun getH2H(
        @Path("id") matchId: Long,
        @Query("type") type: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("isHome") isHome: Boolean?,
    ): Single<H2HBean>

    @GET("$SERVICE_VERSION/events/{id}/tables")
    fun getTables(@Path("id") matchId: Long, @Query("type") type: String): Single<List<StatisticsTableBean>>

    /**
     * Paged like getH2H: limit and offset are both required and always sent.
     */
    @GET("$SERVICE_VERSION/events/{id}/scorers")
    fun getEventScorers(@Path("id") matchId: Long, @Query("limit") limit: Int, @Query("offset") offset: Int): Single<List<BombardierPlayerBean>>

    @GET("$SERVICE_VERSION/events/{id}/form")
    fun getForm(@Path("id") matchId: Long): Single<List<FormBean>>
}
