/*
 * Declares tournament and fanclub calls for Retrofit. Two constants split the paths: most calls go
 * under v2/tournaments, while the leave and rejoin calls go under v2/fanclubs. The calendar calls
 * key on a Long calendarId. The calls that return SuccessSchema hand back the server's success
 * flag rather than Unit.
 */
package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.shemas.fanclub.AvailableBuffResponseSchema
import com.ixdezo.api.v2.shemas.fanclub.GetCalendarTimelineResponseSchema
import com.ixdezo.api.v2.responses.fanclub.PostBuffActivateBody
import com.ixdezo.api.v2.responses.fanclub.SportRequest
import com.ixdezo.api.v2.shemas.tournament.GetDoubleTennisTournamentCostResponseSchema
import com.ixdezo.api.v2.shemas.tournament.SendTournamentCommentToUsersChatsBodySchema
import com.ixdezo.api.v2.shemas.SuccessSchema
import com.ixdezo.api.v2.shemas.tournament.TournamentRulesInfoSchema
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * GET v2/tournaments/rules?tournament_id=&theme= -> TournamentRulesInfoSchema;
 * POST v2/tournaments/{tournamentId}/leave -> {"is_success"};
 * POST v2/fanclubs/leave and v2/fanclubs/rejoin with {"sport_id"};
 * GET v2/tournaments/calendars/{calendarId}/timeline -> [GetCalendarTimelineResponseSchema];
 * GET v2/tournaments/calendars/{calendarId}/available-buffs -> [AvailableBuffResponseSchema];
 * a buff's activation, a tournament's deletion, the doubles tennis cost and a comment sent to
 * chats, as valrerex's TournamentDataSourceImpl calls them (paths follow the calls).
 */
interface TournamentServiceV2 {

    /**
     * Both query values are nullable, and Retrofit drops any that is null, so e.g. (5, null)
     * requests v2/tournaments/rules?tournament_id=5.
     */
    @GET("$SERVICE_PREFIX/rules")
    suspend fun getTournamentRules(
        @Query("tournament_id") tournamentId: Long?,
        @Query("theme") theme: String?,
    ): TournamentRulesInfoSchema

    @POST("$SERVICE_PREFIX/{tournamentId}/leave")
    suspend fun leaveTournament(@Path("tournamentId") tournamentId: Long): SuccessSchema

    /**
     * Both fanclub calls send the same SportRequest body and return Unit, so only a thrown
     * HttpException signals failure.
     */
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

    @POST("$SERVICE_PREFIX/calendars/{calendarId}/buffs/activate")
    suspend fun activateBuff(
        @Path("calendarId") calendarId: Long,
        @Body body: PostBuffActivateBody,
    ): SuccessSchema

    /**
     * A DELETE on the bare prefix with the id as a query value; a null id is left out of the URL.
     */
    @DELETE(SERVICE_PREFIX)
    suspend fun deleteTournament(@Query("tournament_id") tournamentId: Long?): SuccessSchema

    @GET("$SERVICE_PREFIX/{tournamentId}/double-tennis/cost")
    suspend fun getDoubleTennisCost(@Path("tournamentId") tournamentId: Long): GetDoubleTennisTournamentCostResponseSchema

    /**
     * Two overloads share this path. This one sends the comment body as JSON, and the one below
     * posts with an empty body. Kotlin tells them apart by parameter count, and both return Unit.
     */
    @POST("$SERVICE_PREFIX/{tournamentId}/comments/{tournamentCommentId}/send-to-chats")
    suspend fun sendToUsersChats(
        @Path("tournamentId") tournamentId: Long,
        @Path("tournamentCommentId") tournamentCommentId: Int,
        @Body body: SendTournamentCommentToUsersChatsBodySchema,
    )

    @POST("$SERVICE_PREFIX/{tournamentId}/comments/{tournamentCommentId}/send-to-chats")
    suspend fun sendToUsersChats(
        @Path("tournamentId") tournamentId: Long,
        @Path("tournamentCommentId") tournamentCommentId: Int,
    )

    companion object {
        private const val SERVICE_PREFIX = "v2/tournaments"
        // Both prefixes are const so the annotation strings can embed them.
        private const val FANCLUBS_PREFIX = "v2/fanclubs"
    }
}
