/*
 * Injectable use case that passes the Currency unchanged to FinancesRepository.getFinanceRules and
 * returns its result, so any exception the repository throws reaches the caller.
 */
package by.valrerex.domain.usecases.finances

import com.ixdezo.model.balance.Currency
import by.valrerex.domain.repository.FinancesRepository
import javax.inject.Inject

class GetFinanceRulesUseCaseImpl @Inject constructor(
    private val financesRepository: FinancesRepository
) : GetFinanceRulesUseCase {

    override suspend fun invoke(currency: Currency) = financesRepository.getFinanceRules(currency)

}
