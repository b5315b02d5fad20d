/*
 * Fetches the dividends portfolio from StocksRepository.
 */
package by.valrerex.domain.usecases.stocks

import by.valrerex.domain.models.stocks.StocksDividends
import by.valrerex.domain.repository.StocksRepository
import javax.inject.Inject

class GetDividendsPortfolioUseCaseImpl @Inject constructor(
    private val repository: StocksRepository
) : GetDividendsPortfolioUseCase {

    /**
     * Makes one repository call per invocation; the result is not cached here.
     */
    override suspend fun invoke(): StocksDividends = repository.getDividendsPortfolio()
}
