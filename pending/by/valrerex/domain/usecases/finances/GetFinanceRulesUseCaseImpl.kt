package by.valrerex.domain.usecases.finances

import by.valrerex.domain.models.user.Balance
import by.valrerex.domain.repository.FinancesRepository
import javax.inject.Inject

class GetFinanceRulesUseCaseImpl @Inject constructor(
    private val financesRepository: FinancesRepository
) : GetFinanceRulesUseCase {

    /**
     * The override inherits the operator modifier, so instances stay invocable like functions.
     */
    override suspend fun invoke(currency: Balance.Currency) = financesRepository.getFinanceRules(currency)

}
