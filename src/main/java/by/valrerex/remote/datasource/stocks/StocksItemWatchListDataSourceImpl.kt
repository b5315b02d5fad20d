package by.valrerex.remote.datasource.stocks

import by.valrerex.data.datasource.stocks.StocksItemWatchListDataSource
import javax.inject.Inject

/** DataModule's binding for [StocksItemWatchListDataSource], which no screen of this version calls yet. */
class StocksItemWatchListDataSourceImpl @Inject constructor() : StocksItemWatchListDataSource
