/*
 * Holds a finance rule's optional name, description and restriction text, plus an optional
 * integer-amount split rate in a currency.
 */
package by.valrerex.domain.models.finance

import com.ixdezo.model.balance.Currency

data class FinanceRules(
    val name: String?,
    val description: String?,
    val restriction: String?,
    val splittingRate: SplitRate?

) {
    data class SplitRate(
        val amount: Int,
        val currency: Currency
    )
}
