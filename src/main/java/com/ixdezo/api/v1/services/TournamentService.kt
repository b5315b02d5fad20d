/*
 * Declares the Retrofit calls for tournaments: head-to-head history and stats for a stage, live
 * events, series lists, fan-club standings, playoff stage details, per-event team tops and
 * auto-prediction. Most ids are Long path segments, and several endpoints nest tournament, phase,
 * stage and group in one path. Each suspend call returns the decoded body or throws on a non-2xx
 * status.
 */
package com.ixdezo.api.v1.services

import com.ixdezo.api.v1.model.common.PaginationRequestParams
import com.ixdezo.api.v1.model.tournament.AutoPredictBodySchema
import com.ixdezo.api.v1.model.tournament.GetTeamsTopByEventResponse
import com.ixdezo.api.v1.model.tournament.H2HHistoryPredictionResponse
import com.ixdezo.api.v1.model.tournament.H2HStatsPredictionResponse
import com.ixdezo.api.v1.model.tournament.TournamentLiveEventsResponse
import com.ixdezo.api.v1.model.tournament.TournamentPlayoffStageDetailsResponse
import com.ixdezo.api.v1.model.tournament.TournamentSeriesListResponse
import com.ixdezo.api.v1.model.tournament.TournamentStandingsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TournamentService {

    /**
     * Both head-to-head calls take the same Long stage id. One returns past predictions and the
     * other returns stats.
     */
    @GET("v1/tournaments/stages/{stage}/h2h")
    suspend fun getH2HHistoryPredictions(
        @Path("stage") stage: Long
    ): H2HHistoryPredictionResponse

    @GET("v1/tournaments/stages/{stage}/h2h-stats")
    suspend fun getH2HStatsPredictions(
        @Path("stage") stage: Long
    ): H2HStatsPredictionResponse

    /**
     * Returns a plain JSON array of the tournament's active events.
     */
    @GET("v1/tournaments/{tournamentId}/events/active-list")
    suspend fun getLiveTournamentEvents(
        @Path("tournamentId") tournamentId: Long
    ): List<TournamentLiveEventsResponse>

    /**
     * The list parameters are sent unescaped, with literal "[]" and one entry per element; an
     * empty or null list sends nothing. A null year or month is left out of the URL.
     */
    @GET("v1/tournaments/{tournamentId}/series/{type}")
    suspend fun getTournamentSeriesById(
        @Path("tournamentId") tournamentId: Long,
        @Path("type") type: String,
        @Query(value = "league_numbers[]", encoded = true) leagueNumbers: List<Int>?,
        @Query("year") year: Int?,
        @Query("month") month: Int?,
        @Query(value = "seasons[]", encoded = true) seasons: List<Int>?
    ): TournamentSeriesListResponse

    /**
     * Phase and type both fill path segments, so every combination is a separate URL.
     */
    @GET("v1/tournaments/{tournamentId}/fanclubs/standings/phase/{phase}/type/{type}")
    suspend fun getLocStandings(
        @Path("tournamentId") tournamentId: Long,
        @Path("phase") phase: Int,
        @Path("type") type: String,
    ): TournamentStandingsResponse

    /**
     * All four ids are required path segments. Example: tournament 5, phase 2, stage 1, group 3
     * maps to ".../5/phase/2/stage/1/group/3/details".
     */
    @GET("v1/tournaments/{tournamentId}/phase/{phase}/stage/{stage}/group/{group}/details")
    suspend fun getPlayoffStageDetails(
        @Path("tournamentId") tournamentId: Long,
        @Path("phase") phase: Int,
        @Path("stage") stage: Int,
        @Path("group") group: Int
    ): TournamentPlayoffStageDetailsResponse

    /**
     * The ids are typed nullable, but Retrofit rejects a null path value with an
     * IllegalArgumentException before sending, so all three must be set. Paging is sent in the
     * POST body, not as query values.
     */
    @POST("v1/tournaments/{tournamentId}/teams/{teamId}/events/{eventId}/top")
    suspend fun getTeamsTopByEvent(
        @Path("tournamentId") tournamentId: Int?,
        @Path("teamId") teamId: Int?,
        @Path("eventId") eventId: Int?,
        @Body params: PaginationRequestParams
    ): GetTeamsTopByEventResponse

    /**
     * The JSON body holds the whole request, and the reply body is discarded.
     */
    @POST("v1/tournaments/auto-predict")
    suspend fun autoPredict(
        @Body autoPredictBodySchema: AutoPredictBodySchema
    )

    /**
     * Joins to "v1/tournaments".
     */
    companion object {
        private const val SERVICE_NAME = "tournaments"
        private const val SERVICE_VERSION = "v1"
        private const val SERVICE_PREFIX = "$SERVICE_VERSION/$SERVICE_NAME"
    }
}
