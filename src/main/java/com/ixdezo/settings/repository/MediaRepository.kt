/*
 * Exposes media links as a flow and refreshes them on demand.
 */
package com.ixdezo.settings.repository

import com.ixdezo.model.MediaLink
import kotlinx.coroutines.flow.Flow

interface MediaRepository {
    fun getMediaLinks(): Flow<List<MediaLink>>

    suspend fun loadMediaLinks()
}
