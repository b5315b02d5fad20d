/*
 * Declares a functional interface that reads a currency's FinanceRules, plus an internal
 * implementation that fetches them from the finances data source with no mapping or caching.
 */
package com.ixdezo.profile.usecases.finance

import by.valrerex.domain.models.finance.FinanceRules
import by.valrerex.remote.datasource.FinancesDataSourceImpl
import com.ixdezo.model.balance.CurrencyEnum
import javax.inject.Inject

/** A currency's rules (its name, description, restriction and what it splits into). */
fun interface GetFinanceRulesUseCase {
    suspend operator fun invoke(currency: CurrencyEnum): FinanceRules
}

/**
 * Being a fun interface, the use case can also be supplied as a lambda in place of this class.
 */
internal class GetFinanceRulesUseCaseImpl @Inject constructor(
    private val financesDataSource: FinancesDataSourceImpl,
) : GetFinanceRulesUseCase {
    override suspend fun invoke(currency: CurrencyEnum): FinanceRules = financesDataSource.getCurrencyRules(currency)
}
