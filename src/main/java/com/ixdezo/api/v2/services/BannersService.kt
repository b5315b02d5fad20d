package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.shemas.BannersSchema
import retrofit2.http.GET

interface BannersService {

    @GET("$SERVICE_VERSION/$SERVICE_NAME")
    suspend fun getActiveBanners(): List<BannersSchema>

    companion object {
        private const val SERVICE_NAME = "banners"
        private const val SERVICE_VERSION = "v2"
    }
}
