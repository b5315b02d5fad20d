/*
 * Team management requests: finding players without a team, finding teams, inviting players,
 * reading and replacing vice-captains, a team's leaderboard, players, best players and
 * achievements, and acting on one player. Callers use the companion functions. Each one takes a
 * service from the service getter and passes the Retrofit call through callRequest. Requests that
 * carry several user ids wrap them in UsersIdsBody. Nullable query arguments are left out of the
 * URL when null.
 */
package by.meldazo.olimpbattle.network.services

import by.meldazo.olimpbattle.beans.teams.TeamSportPlayersBean
import by.meldazo.olimpbattle.beans.teams.TeamTournamentBean
import by.meldazo.olimpbattle.beans.teams.TeamViceCaptainsBean
import by.meldazo.olimpbattle.beans.teams.TeamsBean
import by.meldazo.olimpbattle.beans.user.UserBean
import by.meldazo.olimpbattle.domain.entity.teams.TeamAchievements
import by.meldazo.olimpbattle.domain.entity.teams.TeamLeaderboard
import by.meldazo.olimpbattle.domain.entity.teams.TeamPlayers
import by.meldazo.olimpbattle.network.callRequest
import by.meldazo.olimpbattle.network.createService
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** A team's members, roles and records; each companion function creates the service and runs the call. */
interface TeamService {

    companion object {
        private const val SERVICE_VERSION = "v1"

        /**
         * This is a getter, not a stored value: createService runs on every access, once per
         * request, and the companion keeps nothing between calls.
         */
        private val service get() = TeamService::class.java.createService()

        /**
         * When isLookingTeam and searchString are both null, only offset and limit are sent.
         */
        fun getUsersWithoutTeam(offset: Int, limit: Int, isLookingTeam: Boolean?, searchString: String?): Single<List<UserBean>> =
            service.getUsersWithoutTeam(offset, limit, isLookingTeam, searchString).callRequest()

        /**
         * searchString, isLookingPlayers and hasCaptain are each left out when null, so any mix of
         * these filters can be sent.
         */
        fun getTeams(offset: Int, limit: Int, searchString: String?, isLookingPlayers: Boolean?, hasCaptain: Boolean?): Single<TeamsBean> =
            service.getTeams(offset, limit, searchString, isLookingPlayers, hasCaptain).callRequest()

        /**
         * teamId goes into the path. Retrofit refuses to build a request with a null path value,
         * so a null teamId ends in an error and no request is sent.
         */
        fun invitePlayers(teamId: Long?, usersIds: List<Long>): Completable =
            service.invitePlayers(teamId, UsersIdsBody(usersIds)).callRequest()

        fun getTeamViceCaptains(teamId: Long, searchString: String?): Single<TeamViceCaptainsBean> =
            service.getTeamViceCaptains(teamId, searchString).callRequest()

        /**
         * The ids go in the body as {"users_ids":[...]}, the same as in invitePlayers; an empty
         * list is sent as an empty array.
         */
        fun updateTeamViceCaptains(teamId: Long, usersIds: List<Long>): Completable =
            service.updateTeamViceCaptains(teamId, UsersIdsBody(usersIds)).callRequest()

        /**
         * dateType and dateOffset are always sent; searchString is sent only when it is not null.
         */
        fun getTeamLeaderboard(teamId: Long, dateType: String, dateOffset: Int, offset: Int, limit: Int, searchString: String?): Single<TeamLeaderboard> =
            service.getTeamLeaderboard(teamId, dateType, dateOffset, offset, limit, searchString).callRequest()

        fun getTeamPlayersWithoutCaptain(teamId: Long): Single<TeamPlayers> =
            service.getTeamPlayersWithoutCaptain(teamId).callRequest()

        /**
         * action becomes the last path segment: teamId 5 and playerId 9 post to
         * v1/teams/5/players/9/<action>. Retrofit URL-encodes path values, so a slash in action
         * does not add a segment.
         */
        fun managePlayer(teamId: Long, playerId: Long, action: String): Completable =
            service.managePlayer(teamId, playerId, action).callRequest()

        fun getTeamBestPlayers(teamId: Long): Single<List<TeamSportPlayersBean>> =
            service.getTeamBestPlayers(teamId).callRequest()

        fun getTeamAchievements(teamId: Long): Single<TeamAchievements> =
            service.getTeamAchievements(teamId).callRequest()

        /**
         * filter is required and is sent as given, along with offset and limit.
         */
        fun getTeamAchievementTournaments(teamId: Long, filter: String, offset: Int, limit: Int): Single<List<TeamTournamentBean>> =
            service.getTeamAchievementTournaments(teamId, filter, offset, limit).callRequest()
    }

    /** The players a request names. */
    class UsersIdsBody(@com.google.gson.annotations.SerializedName("users_ids") @com.google.gson.annotations.Expose val usersIds: List<Long>)

    /**
     * Query keys are snake case. For example, offset 0, limit 30, isLookingTeam true and
     * searchString null give ?offset=0&limit=30&is_looking_team=true.
     */
    @GET("$SERVICE_VERSION/teams/users/without-team")
    fun getUsersWithoutTeam(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("is_looking_team") isLookingTeam: Boolean?,
        @Query("search_string") searchString: String?,
    ): Single<List<UserBean>>

    @GET("$SERVICE_VERSION/teams")
    fun getTeams(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search_string") searchString: String?,
        @Query("is_looking_players") isLookingPlayers: Boolean?,
        @Query("has_captain") hasCaptain: Boolean?,
    ): Single<TeamsBean>

    @POST("$SERVICE_VERSION/teams/{teamId}/invite")
    fun invitePlayers(@Path("teamId") teamId: Long?, @Body body: UsersIdsBody): Completable

    @GET("$SERVICE_VERSION/teams/{teamId}/vice-captains")
    fun getTeamViceCaptains(@Path("teamId") teamId: Long, @Query("search_string") searchString: String?): Single<TeamViceCaptainsBean>

    /**
     * A PUT to the same path that getTeamViceCaptains reads with GET.
     */
    @PUT("$SERVICE_VERSION/teams/{teamId}/vice-captains")
    fun updateTeamViceCaptains(@Path("teamId") teamId: Long, @Body body: UsersIdsBody): Completable

    @GET("$SERVICE_VERSION/teams/{teamId}/leaderboard")
    fun getTeamLeaderboard(
        @Path("teamId") teamId: Long,
        @Query("date_type") dateType: String,
        @Query("date_offset") dateOffset: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search_string") searchString: String?,
    ): Single<TeamLeaderboard>

    @GET("$SERVICE_VERSION/teams/{teamId}/players/without-captain")
    fun getTeamPlayersWithoutCaptain(@Path("teamId") teamId: Long): Single<TeamPlayers>

    @POST("$SERVICE_VERSION/teams/{teamId}/players/{playerId}/{action}")
    fun managePlayer(@Path("teamId") teamId: Long, @Path("playerId") playerId: Long, @Path("action") action: String): Completable

    @GET("$SERVICE_VERSION/teams/{teamId}/best-players")
    fun getTeamBestPlayers(@Path("teamId") teamId: Long): Single<List<TeamSportPlayersBean>>

    @GET("$SERVICE_VERSION/teams/{teamId}/achievements")
    fun getTeamAchievements(@Path("teamId") teamId: Long): Single<TeamAchievements>

    @GET("$SERVICE_VERSION/teams/{teamId}/achievements/tournaments")
    fun getTeamAchievementTournaments(
        @Path("teamId") teamId: Long,
        @Query("filter") filter: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Single<List<TeamTournamentBean>>
}
