/*
 * Contract for obtaining a stream of current banner lists.
 */
package com.ixdezo.banners.usecases

import com.ixdezo.banners.model.Banners
import kotlinx.coroutines.flow.Flow

interface GetBannersUseCase {
    suspend operator fun invoke(): Flow<List<Banners>>
}
