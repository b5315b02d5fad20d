/*
 * Passes the repository's banner flow straight through, so collectors see whatever the latest
 * refresh published.
 */
package com.ixdezo.banners.usecases

import com.ixdezo.banners.model.Banners
import com.ixdezo.banners.repository.BannersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBannersUseCaseImpl @Inject constructor(
    private val repository: BannersRepository
): GetBannersUseCase {
    override suspend operator fun invoke(): Flow<List<Banners>> = repository.getActiveBanners()
}
