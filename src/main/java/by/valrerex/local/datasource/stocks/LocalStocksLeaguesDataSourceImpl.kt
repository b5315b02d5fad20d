package by.valrerex.local.datasource.stocks

import by.valrerex.data.datasource.stocks.StocksLeaguesDataSource
import javax.inject.Inject

/** DataModule's binding for [StocksLeaguesDataSource], which no screen of this version calls yet. */
class LocalStocksLeaguesDataSourceImpl @Inject constructor() : StocksLeaguesDataSource
