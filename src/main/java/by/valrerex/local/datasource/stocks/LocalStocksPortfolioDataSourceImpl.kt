package by.valrerex.local.datasource.stocks

import by.valrerex.data.datasource.stocks.StocksPortfolioDataSource
import by.valrerex.domain.models.stocks.StockShort
import by.valrerex.domain.models.stocks.StocksPortfolio
import javax.inject.Inject
import javax.inject.Singleton

/** Kept in memory for the app's run: the portfolio is the user's own and changes with each order. */
@Singleton
class LocalStocksPortfolioDataSourceImpl @Inject constructor() : StocksPortfolioDataSource {

    @Volatile
    override var portfolio: StocksPortfolio? = null

    @Volatile
    override var shorts: List<StockShort>? = null
}
