/*
 * Fetches the balance leaderboards of players and of teams. The two calls take the same paging,
 * order and filter arguments and differ only in the path and the bean they return. Each companion
 * function passes its arguments through unchanged.
 */
package by.meldazo.olimpbattle.network.services

import by.meldazo.olimpbattle.beans.rating.RatingsBean
import by.meldazo.olimpbattle.beans.rating.TeamRatingsBean
import by.meldazo.olimpbattle.network.callRequest
import by.meldazo.olimpbattle.network.createService
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** The balance leaderboards of players and teams; the companion creates the service and runs the call. */
interface RatingService {

    companion object {
        private const val SERVICE_VERSION = "v1"

        /**
         * offset, limit and order are always sent; searchString, valueFrom, valueTo and filter are
         * left out of the query when null. For example, offset 40, limit 20, searchString "ann",
         * order o and the rest null give ?offset=40&limit=20&search_string=ann&order=o.
         */
        fun getBalanceLeaderboard(
            offset: Int, limit: Int, searchString: String?, order: String, valueFrom: Long?, valueTo: Long?, filter: String?,
        ): Single<RatingsBean> = RatingService::class.java.createService()
            .getBalanceLeaderboard(offset, limit, searchString, order, valueFrom, valueTo, filter).callRequest()

        fun getTeamBalanceLeaderboard(
            offset: Int, limit: Int, searchString: String?, order: String, valueFrom: Long?, valueTo: Long?, filter: String?,
        ): Single<TeamRatingsBean> = RatingService::class.java.createService()
            .getTeamBalanceLeaderboard(offset, limit, searchString, order, valueFrom, valueTo, filter).callRequest()
    }

    @GET("$SERVICE_VERSION/rating/balance")
    fun getBalanceLeaderboard(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search_string") searchString: String?,
        @Query("order") order: String,
        @Query("value_from") valueFrom: Long?,
        @Query("value_to") valueTo: Long?,
        @Query("filter") filter: String?,
    ): Single<RatingsBean>

    /**
     * Uses the same query keys as the players' board, under rating/balance/teams.
     */
    @GET("$SERVICE_VERSION/rating/balance/teams")
    fun getTeamBalanceLeaderboard(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search_string") searchString: String?,
        @Query("order") order: String,
        @Query("value_from") valueFrom: Long?,
        @Query("value_to") valueTo: Long?,
        @Query("filter") filter: String?,
    ): Single<TeamRatingsBean>
}
