/*
 * Declares a non-suspending source of a flow of currency balance lists.
 */
package com.ixdezo.profile.usecases

import com.ixdezo.model.balance.CurrencyBalance
import kotlinx.coroutines.flow.Flow

interface GetProfileBalancesFlowUseCase {
    operator fun invoke(): Flow<List<CurrencyBalance>>
}
