/*
 * Fetches a market price quote from StocksRepository.
 */
package by.valrerex.domain.usecases.stocks

import by.valrerex.domain.repository.StocksRepository
import java.math.BigDecimal
import javax.inject.Inject

class GetStockItemMarketPriceUseCaseImpl @Inject constructor(
    private val repository: StocksRepository
) : GetStockItemMarketPriceUseCase {

    /**
     * All four arguments, isForShort included, pass unchanged to getMarketPrice, and its
     * BigDecimal is returned as is.
     */
    override suspend fun invoke(itemId: Int, count: Int, type: Int, isForShort: Boolean): BigDecimal = repository.getMarketPrice(itemId, count, type, isForShort)
}
