/*
 * Banner source contract: a live list stream and a suspending reload.
 */
package com.ixdezo.banners.repository

import com.ixdezo.banners.model.Banners
import kotlinx.coroutines.flow.Flow

interface BannersRepository {
    fun getActiveBanners(): Flow<List<Banners>>
    suspend fun refresh()
}
