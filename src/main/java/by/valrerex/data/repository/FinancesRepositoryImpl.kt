/*
 * Gives the domain layer finance rules and shuttered-buff posts by delegating each call to the
 * injected data source. Rule lookups switch to the injected dispatcher, which defaults to
 * Dispatchers.IO, so the data-source call runs there and not on the caller's context.
 */
package by.valrerex.data.repository

import by.valrerex.data.datasource.FinancesDataSource
import by.valrerex.domain.models.finance.FinanceRules
import com.ixdezo.model.balance.Currency
import by.valrerex.domain.repository.FinancesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FinancesRepositoryImpl @Inject constructor(
    private val financesDataSource: FinancesDataSource,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FinancesRepository {
    override suspend fun getFinanceRules(currency: Currency): FinanceRules {
        // Suspends until the data source returns, then hands back its rules unchanged.
        return withContext(ioDispatcher) {
            financesDataSource.getCurrencyRules(currency)
        }
    }

    /**
     * No dispatcher switch here, so the post runs in whatever context the caller uses.
     */
    override suspend fun postShutteredBuffs(amount: Int, currency: String) {
        return financesDataSource.postShutteredBuffs(amount, currency)
    }
}
