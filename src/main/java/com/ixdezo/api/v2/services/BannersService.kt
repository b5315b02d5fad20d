package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.shemas.BannersSchema
import retrofit2.http.GET

/**
 * GET v2/banners -> [{"type": "NEWS", "data": {"id", "img", "url", "link", ...}}]
 */
interface BannersService {

    @GET("v2/banners")
    suspend fun getActiveBanners(): List<BannersSchema>
}
