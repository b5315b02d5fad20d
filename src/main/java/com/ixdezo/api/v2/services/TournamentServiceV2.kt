package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.shemas.fanclub.AvailableBuffResponseSchema
import com.ixdezo.api.v2.shemas.fanclub.GetCalendarTimelineResponseSchema
import com.ixdezo.api.v2.responses.fanclub.SportRequest
import com.ixdezo.api.v2.shemas.SuccessSchema
import com.ixdezo.api.v2.shemas.tournament.TournamentRulesInfoSchema
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * GET v2/tournaments/rules?tournament_id=&theme= -> TournamentRulesInfoSchema;
 * POST v2/tournaments/{tournamentId}/leave -> {"is_success"};
 * POST v2/fanclubs/leave and v2/fanclubs/rejoin with {"sport_id"};
 * GET v2/tournaments/calendars/{calendarId}/timeline -> [GetCalendarTimelineResponseSchema];
 * GET v2/tournaments/calendars/{calendarId}/available-buffs -> [AvailableBuffResponseSchema].
 */
interface TournamentServiceV2 {

    @GET("$SERVICE_PREFIX/rules")
    suspend fun getTournamentRules(
        @Query("tournament_id") tournamentId: Long?,
        @Query("theme") theme: String?,
    ): TournamentRulesInfoSchema

    @POST("$SERVICE_PREFIX/{tournamentId}/leave")
    suspend fun leaveTournament(@Path("tournamentId") tournamentId: Long): SuccessSchema

    @POST("$FANCLUBS_PREFIX/leave")
    suspend fun leaveFanclub(@Body sport: SportRequest)

    @POST("$FANCLUBS_PREFIX/rejoin")
    suspend fun rejoinFanclub(@Body sport: SportRequest)

    @GET("$SERVICE_PREFIX/calendars/{calendarId}/timeline")
    suspend fun getCalendarTimelineResponseSchema(
        @Path("calendarId") calendarId: Long,
    ): List<GetCalendarTimelineResponseSchema>

    @GET("$SERVICE_PREFIX/calendars/{calendarId}/available-buffs")
    suspend fun getAvailableBuffs(@Path("calendarId") calendarId: Long): List<AvailableBuffResponseSchema>

    companion object {
        private const val SERVICE_PREFIX = "v2/tournaments"
        private const val FANCLUBS_PREFIX = "v2/fanclubs"
    }
}
