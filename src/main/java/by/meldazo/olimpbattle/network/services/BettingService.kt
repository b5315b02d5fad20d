package by.meldazo.olimpbattle.network.services

import by.meldazo.olimpbattle.beans.fastbet.CompetitionEventBean
import by.meldazo.olimpbattle.beans.fastbet.LeagueBean
import by.meldazo.olimpbattle.network.callRequest
import by.meldazo.olimpbattle.network.createService
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The betting lists (BettingRepository): a sport's matches, optionally of one competition and
 * league, page by page and searched, and a competition's leagues. No file gives the paths; they
 * follow the beans' package (`fastbet`) and the tournament service's style.
 */
interface BettingService {

    companion object {
        private const val SERVICE_VERSION = "v1"

        fun getEvents(sportId: Int, competitionId: Int?, leagueId: Int?, offset: Int, limit: Int, search: String?): Single<List<CompetitionEventBean>> =
            BettingService::class.java.createService().getEvents(sportId, competitionId, leagueId, offset, limit, search).callRequest()

        fun getLeagues(competitionId: Int, sportId: Int): Single<List<LeagueBean>> =
            BettingService::class.java.createService().getLeagues(competitionId, sportId).callRequest()
    }

    @GET(SERVICE_VERSION + "/fastbet/events")
    fun getEvents(
        @Query("sport_id") sportId: Int,
        @Query("competition_id") competitionId: Int?,
        @Query("league_id") leagueId: Int?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String?,
    ): Single<List<CompetitionEventBean>>

    @GET(SERVICE_VERSION + "/fastbet/competitions/{id}/leagues")
    fun getLeagues(@Path("id") competitionId: Int, @Query("sport_id") sportId: Int): Single<List<LeagueBean>>
}
