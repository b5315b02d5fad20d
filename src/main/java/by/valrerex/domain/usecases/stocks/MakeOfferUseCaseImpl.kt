/*
 * Forwards all seven offer arguments to the stocks repository without checking or changing any of
 * them.
 */
package by.valrerex.domain.usecases.stocks

import by.valrerex.domain.repository.StocksRepository
import java.math.BigDecimal
import javax.inject.Inject

class MakeOfferUseCaseImpl @Inject constructor(
    private val repository: StocksRepository
) : MakeOfferUseCase {

    /**
     * The argument order must match makeOffer's parameters exactly: orderType and transactionType
     * are both Int, and price and stopPrice are both BigDecimal, so a swap still compiles.
     */
    override suspend fun invoke(
        itemId: Int,
        quantity: Int,
        orderType: Int,
        transactionType: Int,
        price: BigDecimal?,
        stopPrice: BigDecimal?,
        forShort: Boolean,
    ) = repository.makeOffer(itemId, quantity, orderType, transactionType, price, stopPrice, forShort)
}
