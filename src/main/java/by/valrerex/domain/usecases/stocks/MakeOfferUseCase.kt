/*
 * Contract for placing a stock offer; price and stopPrice are nullable, and nothing is returned.
 */
package by.valrerex.domain.usecases.stocks

import java.math.BigDecimal

interface MakeOfferUseCase {

    suspend operator fun invoke(
        itemId: Int,
        quantity: Int,
        orderType: Int,
        transactionType: Int,
        price: BigDecimal?,
        stopPrice: BigDecimal?,
        forShort: Boolean,
    )
}
