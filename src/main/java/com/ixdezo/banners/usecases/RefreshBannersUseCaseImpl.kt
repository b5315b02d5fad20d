/*
 * Delegates to the repository's refresh, so its suspension and any error it rethrows reach the
 * caller unchanged.
 */
package com.ixdezo.banners.usecases

import com.ixdezo.banners.repository.BannersRepository
import javax.inject.Inject

class RefreshBannersUseCaseImpl @Inject constructor(
    private val repository: BannersRepository
) : RefreshBannersUseCase {
    override suspend operator fun invoke() = repository.refresh()
}
