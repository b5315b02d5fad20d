/*
 * Declares the single loot-box call for Retrofit.
 */
package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.shemas.lootboxes.OpenLootBoxResponseSchema
import retrofit2.http.POST
import retrofit2.http.Path

/** The user's loot boxes: POST v2/loot-boxes/{userLootBoxId}/open -> OpenLootBoxResponseSchema. */
interface LootBoxesService {

    /**
     * The Int id fills the path segment; a non-2xx reply throws HttpException from the suspend
     * call.
     */
    @POST("$SERVICE_PREFIX/{userLootBoxId}/open")
    suspend fun openLootBox(@Path("userLootBoxId") userLootBoxId: Int): OpenLootBoxResponseSchema

    companion object {
        private const val SERVICE_PREFIX = "v2/loot-boxes"
    }
}
