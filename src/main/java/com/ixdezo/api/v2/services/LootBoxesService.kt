package com.ixdezo.api.v2.services

import com.ixdezo.api.v2.shemas.lootbox.OpenLootBoxResponseSchema
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * POST v2/loot-boxes/{userLootBoxId}/open -> {"content": [...]}.
 */
interface LootBoxesService {

    @POST("v2/loot-boxes/{userLootBoxId}/open")
    suspend fun openLootBox(@Path("userLootBoxId") userLootBoxId: Int): OpenLootBoxResponseSchema
}
