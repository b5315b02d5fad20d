/*
 * Contract for fetching per-currency finance rules and posting shuttered buffs, both as suspending
 * calls; the finance repository delegates to it.
 */
package by.valrerex.data.datasource

import by.valrerex.domain.models.finance.FinanceRules
import com.ixdezo.model.balance.CurrencyEnum

interface FinancesDataSource {

    suspend fun getCurrencyRules(currency: CurrencyEnum): FinanceRules

    suspend fun postShutteredBuffs(amount: Int, currency: String)
}
