package by.valrerex.domain.usecases.profile

import com.ixdezo.model.balance.CommonCurrencyGroup

/** Whether the player's balances cover every one of [currencies] (an amount of each). */
interface CheckHasCurrencyUseCase {
    suspend operator fun invoke(currencies: List<CommonCurrencyGroup>): Boolean
}
