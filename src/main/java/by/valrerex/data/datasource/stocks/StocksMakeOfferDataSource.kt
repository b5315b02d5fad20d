/*
 * Declares suspend calls that price an order at market for an item, quantity, transaction type and
 * strategy type, and that place the order with its price and total as BigDecimal.
 */
package by.valrerex.data.datasource.stocks

import java.math.BigDecimal

interface StocksMakeOfferDataSource {

    suspend fun getMarketPrice(itemId: Int, quantity: Int, transactionType: Int, strategyType: Int): BigDecimal

    suspend fun createOffer(
        itemId: Int,
        quantity: Int,
        orderType: Int,
        transactionType: Int,
        strategyType: Int,
        price: BigDecimal,
        totalPrice: BigDecimal,
    )
}
