/*
 * Retrofit API for tournament data: live events, playoff stage details, series lists, head-to-head
 * predictions and fan club standings. Every path starts with the "v1/tournaments" prefix and is
 * filled in from the @Path and @Query arguments. All calls are suspend functions, so they must run
 * from a coroutine.
 */
package by.valrerex.remote.services

import com.ixdezo.api.v1.model.tournament.H2HHistoryPredictionResponse
import com.ixdezo.api.v1.model.tournament.H2HStatsPredictionResponse
import com.ixdezo.api.v1.model.tournament.TournamentLiveEventsResponse
import com.ixdezo.api.v1.model.tournament.TournamentPlayoffStageDetailsResponse
import com.ixdezo.api.v1.model.tournament.TournamentSeriesListResponse
import com.ixdezo.api.v1.model.tournament.TournamentStandingsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TournamentService {

    @GET(SERVICE_PREFIX + "/{tournamentId}/events/active-list")
    suspend fun getLiveTournamentEvents(
        @Path("tournamentId") tournamentId: Long
    ): List<TournamentLiveEventsResponse>

    /**
     * All four path values are required. For example, tournament 7, phase 1, stage 2 and group 3
     * request v1/tournaments/7/phase/1/stage/2/group/3/details.
     */
    @GET(SERVICE_PREFIX + "/{tournamentId}/phase/{phase}/stage/{stage}/group/{group}/details")
    suspend fun getPlayoffStageDetails(
        @Path("tournamentId") tournamentId: Long,
        @Path("phase") phase: Int,
        @Path("stage") stage: Int,
        @Path("group") group: Int
    ): TournamentPlayoffStageDetailsResponse

    /**
     * Each list element becomes its own repeated parameter, so leagueNumbers [1, 2] gives
     * league_numbers[]=1&league_numbers[]=2, and an empty list adds none. A null year or month is
     * left out of the query. With encoded = true, Retrofit does not percent-encode these names and
     * values.
     */
    @GET(SERVICE_PREFIX + "/{tournamentId}/series/{type}")
    suspend fun getTournamentSeriesById(
        @Path("tournamentId") tournamentId: Long,
        @Path("type") type: String,
        @Query("league_numbers[]", encoded = true) leagueNumbers: List<Int>,
        @Query("year") year: Int?,
        @Query("month") month: Int?,
        @Query("seasons[]", encoded = true) seasons: List<Int>
    ): TournamentSeriesListResponse

    /**
     * The stage-based calls skip the tournament id and address the stage directly under the
     * prefix.
     */
    @GET(SERVICE_PREFIX + "/stages/{stage}/h2h")
    suspend fun getH2HHistoryPredictions(
        @Path("stage") stage: Long
    ): H2HHistoryPredictionResponse

    @GET(SERVICE_PREFIX + "/stages/{stage}/h2h-stats")
    suspend fun getH2HStatsPredictions(
        @Path("stage") stage: Long
    ): H2HStatsPredictionResponse

    @GET(SERVICE_PREFIX + "/{tournamentId}/fanclubs/standings/phase/{phase}/type/{type}")
    suspend fun getLocStandings(
        @Path("tournamentId") tournamentId: Long, // tournament id
        @Path("phase") phase: Int, // phase
        @Path("type") type: String
    ): TournamentStandingsResponse

    /**
     * Uses the same path as getLocStandings with "/legend" appended.
     */
    @GET(SERVICE_PREFIX + "/{tournamentId}/fanclubs/standings/phase/{phase}/type/{type}/legend")
    suspend fun getLocStandingsLegend(
        @Path("tournamentId") tournamentId: Long, // tournament id
        @Path("phase") phase: Int, // phase
        @Path("type") type: String
    )

    companion object {
        private const val SERVICE_NAME = "tournaments"
        private const val SERVICE_VERSION = "v1"
        private const val SERVICE_PREFIX = "$SERVICE_VERSION/$SERVICE_NAME"
    }
}
