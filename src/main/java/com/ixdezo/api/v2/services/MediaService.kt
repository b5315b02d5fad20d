package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.responses.media.MediaLinksResponseSchema
import retrofit2.http.GET

/**
 * GET v2/media-links -> [{"type": "terms_of_use" | "privacy_policy" | "support_email", "url"}]
 */
interface MediaService {

    @GET("v2/media-links")
    suspend fun getMediaLinks(): List<MediaLinksResponseSchema>
}
