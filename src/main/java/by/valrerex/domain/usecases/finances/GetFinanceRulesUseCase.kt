/*
 * Callable use case that suspends and returns the FinanceRules for a given Currency.
 */
package by.valrerex.domain.usecases.finances

import by.valrerex.domain.models.finance.FinanceRules
import com.ixdezo.model.balance.Currency

interface GetFinanceRulesUseCase {

    suspend operator fun invoke(currency: Currency): FinanceRules

}
