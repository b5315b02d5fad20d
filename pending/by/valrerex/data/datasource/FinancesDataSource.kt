package by.valrerex.data.datasource

import by.valrerex.domain.models.finance.FinanceRules
import by.valrerex.domain.models.user.Balance

interface FinancesDataSource {

    suspend fun getCurrencyRules(currency: Balance.Currency): FinanceRules

    /**
     * Currency is a raw string here, while getCurrencyRules takes the enum.
     */
    suspend fun postShutteredBuffs(amount: Int, currency: String)
}
