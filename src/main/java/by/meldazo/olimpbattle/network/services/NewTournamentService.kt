package by.meldazo.olimpbattle.network.services

import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.beans.tournament.StakeBean
import by.meldazo.olimpbattle.network.callRequest
import by.meldazo.olimpbattle.network.createService
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * What a new tournament is made of (NewTournamentRepository): the matches it may take and the
 * prediction questions each sport offers. No file gives the paths; they follow the tournament
 * service's `tournaments/...` calls.
 */
interface NewTournamentService {

    companion object {
        private const val SERVICE_VERSION = "v1"

        fun getEvents(offset: Int, limit: Int, search: String?, sportId: Int?, league: String?): Single<List<MatchBean>> =
            NewTournamentService::class.java.createService().getEvents(offset, limit, search, sportId, league).callRequest()

        fun getStakes(sportIds: List<Int>): Single<List<StakeBean>> =
            NewTournamentService::class.java.createService().getStakes(sportIds.joinToString(",")).callRequest()
    }

    @GET(SERVICE_VERSION + "/tournaments/create/events")
    fun getEvents(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String?,
        @Query("sport_id") sportId: Int?,
        @Query("league") league: String?,
    ): Single<List<MatchBean>>

    @GET(SERVICE_VERSION + "/tournaments/create/stakes")
    fun getStakes(@Query("sport_ids") sportIds: String): Single<List<StakeBean>>
}
