/*
 * Maps each own profile the repository emits to the first balance whose currency type equals the
 * requested currency, so if two balances match, the first one wins.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.CurrencyBalance
import com.ixdezo.model.balance.CurrencyEnum
import com.ixdezo.model.balance.CurrencyGroup
import com.ixdezo.profile.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetProfileBalanceFlowUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
) : GetProfileBalanceFlowUseCase {
    /**
     * When no balance matches, it emits a CurrencyBalance for the requested currency in
     * BalanceGroup.Unknown, with zeros and a null last field, so each profile emission still gives
     * exactly one value.
     */
    override fun invoke(currency: CurrencyEnum): Flow<CurrencyBalance> =
        repository.getProfileFlow().map { profile ->
            profile.balances.firstOrNull { it.currency.type == currency }
                ?: CurrencyBalance(0, CurrencyGroup(currency, BalanceGroup.Unknown), 0, null)
        }
}
