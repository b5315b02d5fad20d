package by.valrerex.data.datasource.stocks

import by.valrerex.domain.models.stocks.StockShort
import by.valrerex.domain.models.stocks.StocksPortfolio

/** The last portfolio and shorts loaded, for the loads that are not forced. */
interface StocksPortfolioDataSource {

    var portfolio: StocksPortfolio?

    var shorts: List<StockShort>?
}
