/*
 * Fetches a user's career matches and transfers in one sport; both calls share the same shape, the
 * user id in the path and the sport id in the query.
 */
package by.meldazo.olimpbattle.network.services

import by.meldazo.olimpbattle.beans.career.CareerMatchBean
import by.meldazo.olimpbattle.beans.career.CareerTransferBean
import by.meldazo.olimpbattle.network.callRequest
import by.meldazo.olimpbattle.network.createService
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** A player's career in one sport; the companion creates the service and runs the call. */
interface CareerService {

    companion object {
        private const val SERVICE_VERSION = "v1"

        fun getCareerMatches(userId: Long, sportId: Int): Single<List<CareerMatchBean>> =
            CareerService::class.java.createService().getCareerMatches(userId, sportId).callRequest()

        /**
         * Takes the same inputs as getCareerMatches; the two lists come from separate requests, so
         * a screen that needs both subscribes to each.
         */
        fun getCareerTransfers(userId: Long, sportId: Int): Single<List<CareerTransferBean>> =
            CareerService::class.java.createService().getCareerTransfers(userId, sportId).callRequest()
    }

    /**
     * For userId 12 and sportId 1 the request is GET v1/users/12/career/matches?sport_id=1; the
     * transfers call differs only in its last path segment.
     */
    @GET("$SERVICE_VERSION/users/{userId}/career/matches")
    fun getCareerMatches(@Path("userId") userId: Long, @Query("sport_id") sportId: Int): Single<List<CareerMatchBean>>

    @GET("$SERVICE_VERSION/users/{userId}/career/transfers")
    fun getCareerTransfers(@Path("userId") userId: Long, @Query("sport_id") sportId: Int): Single<List<CareerTransferBean>>
}
