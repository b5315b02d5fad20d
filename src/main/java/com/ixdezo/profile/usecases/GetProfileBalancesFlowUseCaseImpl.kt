/*
 * Maps each profile the repository emits to its balances list, so a list is emitted on every
 * profile emission, even when the balances did not change.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.model.balance.CurrencyBalance
import com.ixdezo.profile.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetProfileBalancesFlowUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : GetProfileBalancesFlowUseCase {
    override fun invoke(): Flow<List<CurrencyBalance>> = repository.getProfileFlow().map { it.balances }
}
