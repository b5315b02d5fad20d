/*
 * Suspending finance contract that posts an amount with a currency string and fetches FinanceRules
 * for a Currency.
 */
package by.valrerex.domain.repository

import by.valrerex.domain.models.finance.FinanceRules
import com.ixdezo.model.balance.Currency

interface FinancesRepository {

    suspend fun postShutteredBuffs(amount: Int, currency: String)

    suspend fun getFinanceRules(currency: Currency): FinanceRules

}
