package by.meldazo.olimpbattle.network.services

import by.meldazo.olimpbattle.beans.events.MatchBean
import by.meldazo.olimpbattle.network.callRequest
import by.meldazo.olimpbattle.network.createService
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/** Retrofit declarations for single events; the companion creates the service and runs the call. */
interface EventsService {

    companion object {
        private const val SERVICE_VERSION = "v1"

        fun getEventById(eventId: Int): Single<MatchBean> =
            EventsService::class.java.createService().getEventById(eventId).callRequest()
    }

    @GET(SERVICE_VERSION + "/events/{id}")
    fun getEventById(@Path("id") eventId: Int): Single<MatchBean>
}
