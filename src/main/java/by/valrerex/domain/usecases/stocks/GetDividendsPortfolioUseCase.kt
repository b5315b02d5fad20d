/*
 * Declares fetching the dividends portfolio, which takes no arguments.
 */
package by.valrerex.domain.usecases.stocks

import by.valrerex.domain.models.stocks.StocksDividends

interface GetDividendsPortfolioUseCase {

    suspend operator fun invoke(): StocksDividends
}
