/*
 * Reads the currency rules from a remote finance service and posts shuttered buffs to it, building
 * that service on first use. Calls run in the caller's coroutine context, with no switch of
 * dispatcher.
 */
package by.valrerex.remote.datasource

import by.valrerex.data.datasource.FinancesDataSource
import by.valrerex.domain.models.finance.FinanceRules
import com.ixdezo.model.balance.CurrencyEnum
import by.valrerex.remote.mapper.finance.FinanceRulesResponseMapper
import com.ixdezo.api.v2.responses.finances.CurrencyRequest
import com.ixdezo.api.v2.services.FinancesServiceV2
import com.ixdezo.network.ServiceCreator
import javax.inject.Inject

class FinancesDataSourceImpl @Inject constructor(
    serviceCreator: ServiceCreator,
    private val financeRulesResponseMapper: FinanceRulesResponseMapper
) : FinancesDataSource {

    private val financesService: FinancesServiceV2 by lazy { serviceCreator.create(FinancesServiceV2::class) }

    /**
     * The service gets the enum's value rather than the enum itself, and the mapper turns its
     * response into FinanceRules.
     */
    override suspend fun getCurrencyRules(currency: CurrencyEnum): FinanceRules =
            financeRulesResponseMapper(financesService.getCurrencyRules(currency.value))

    /**
     * The amount and the currency go in one CurrencyRequest body, and the service's result is
     * ignored.
     */
    override suspend fun postShutteredBuffs(amount: Int, currency: String) {
        financesService.postShutteredBuffs(CurrencyRequest(amount, currency))
    }
}
