/*
 * Answers whether the profile's latest balances cover a list of prices.
 */
package by.valrerex.domain.usecases.profile

import com.ixdezo.model.balance.CommonCurrencyGroup
import com.ixdezo.profile.usecases.GetProfileBalancesFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/** Checks the currencies against the profile's balances as last loaded; buffs are not balances here. */
class CheckHasCurrencyUseCaseImpl @Inject constructor(
    private val getProfileBalancesFlowUseCase: GetProfileBalancesFlowUseCase,
) : CheckHasCurrencyUseCase {

    override suspend fun invoke(currencies: List<CommonCurrencyGroup>): Boolean {
        // first() takes one snapshot of the balances flow and suspends until a value is emitted.
        val balances = getProfileBalancesFlowUseCase().first()
        // An empty list yields true. A missing currency counts as 0, so a price of 80 fails
        // against a balance of 50 or against none.
        return currencies.all { price ->
            when (price) {
                is CommonCurrencyGroup.Currency ->
                    (balances.firstOrNull { it.currency.type == price.currency.type }?.balance ?: 0) >= price.amount
                is CommonCurrencyGroup.Buff -> false
            }
        }
    }
}
