package by.valrerex.domain.usecases.finances

import by.valrerex.domain.models.finance.FinanceRules
import by.valrerex.domain.models.user.Balance

interface GetFinanceRulesUseCase {

    /**
     * Rules are looked up for one typed balance currency.
     */
    suspend operator fun invoke(currency: Balance.Currency): FinanceRules

}
