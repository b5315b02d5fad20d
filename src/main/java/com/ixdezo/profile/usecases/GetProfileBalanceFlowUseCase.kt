package com.ixdezo.profile.usecases

import com.ixdezo.model.balance.CurrencyBalance
import com.ixdezo.model.balance.CurrencyEnum
import kotlinx.coroutines.flow.Flow

interface GetProfileBalanceFlowUseCase {
    /** The own balance in one currency; zero while the profile holds none of it. */
    operator fun invoke(currency: CurrencyEnum): Flow<CurrencyBalance>
}
