package by.valrerex.data.datasource

import by.valrerex.domain.models.finance.FinanceRules
import com.ixdezo.model.balance.Currency

interface FinancesDataSource {

    suspend fun getCurrencyRules(currency: Currency): FinanceRules

    /**
     * Currency is a raw string here, while getCurrencyRules takes the enum.
     */
    suspend fun postShutteredBuffs(amount: Int, currency: String)
}
