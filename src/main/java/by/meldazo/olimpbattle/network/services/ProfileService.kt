/*
 * Reads and updates the user's notification settings at one path, v1/profile/settings, using GET
 * and PUT.
 */
package by.meldazo.olimpbattle.network.services

import by.meldazo.olimpbattle.beans.settings.SettingsBean
import by.meldazo.olimpbattle.beans.settings.UpdateNotificationBean
import by.meldazo.olimpbattle.network.callRequest
import by.meldazo.olimpbattle.network.createService
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * Profile endpoints of the old part. Each companion function creates the service, calls one
 * method and passes the result through callRequest.
 */
interface ProfileService {
    companion object {
        private const val SERVICE_VERSION = "v1"

        fun getSettings(): Single<SettingsBean> =
            ProfileService::class.java.createService().getSettings().callRequest()

        /**
         * The list itself is the request body, not wrapped in an object; the Completable carries
         * no data, only success or failure.
         */
        fun updateSettings(settings: List<UpdateNotificationBean>): Completable =
            ProfileService::class.java.createService().updateSettings(settings).callRequest()
    }

    @GET("$SERVICE_VERSION/profile/settings")
    fun getSettings(): Single<SettingsBean>

    /**
     * Shares its path with getSettings; the HTTP method tells the two apart.
     */
    @PUT("$SERVICE_VERSION/profile/settings")
    fun updateSettings(@Body settings: List<UpdateNotificationBean>): Completable
}
