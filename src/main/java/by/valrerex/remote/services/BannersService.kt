/*
 * Retrofit API for the banners endpoint, fetching all active banners in one suspend call.
 */
package by.valrerex.remote.services

import by.valrerex.remote.model.banner.BannersResponse
import retrofit2.http.GET

interface BannersService {

    @GET(SERVICE_PREFIX)
    suspend fun getActiveBanners(): List<BannersResponse>

    companion object {
        private const val SERVICE_NAME = "banners"
        private const val SERVICE_VERSION = "v2"
        // Resolves to "v2/banners", a relative path joined to the Retrofit base URL.
        private const val SERVICE_PREFIX = "$SERVICE_VERSION/$SERVICE_NAME"
    }
}
