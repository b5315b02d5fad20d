/*
 * Forwards the call to the profile repository's refreshBalance and returns its result, adding
 * nothing.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.profile.repository.ProfileRepository
import javax.inject.Inject

class RefreshProfileBalanceUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : RefreshProfileBalanceUseCase {
    override suspend fun invoke() = repository.refreshBalance()
}
