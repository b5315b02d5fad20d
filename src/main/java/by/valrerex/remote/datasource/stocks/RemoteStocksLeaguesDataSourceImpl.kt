package by.valrerex.remote.datasource.stocks

import by.valrerex.data.datasource.stocks.StocksLeaguesDataSource
import javax.inject.Inject

/** DataModule's binding for [StocksLeaguesDataSource], which no screen of this version calls yet. */
class RemoteStocksLeaguesDataSourceImpl @Inject constructor() : StocksLeaguesDataSource
