package by.valrerex.domain.usecases.stocks

import java.math.BigDecimal

interface GetStockItemMarketPriceUseCase {

    /** The total price the server quotes for count shares of the item at the market. */
    suspend operator fun invoke(itemId: Int, count: Int, type: Int, isForShort: Boolean): BigDecimal
}
