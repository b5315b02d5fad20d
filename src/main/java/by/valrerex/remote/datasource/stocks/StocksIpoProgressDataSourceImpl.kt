package by.valrerex.remote.datasource.stocks

import by.valrerex.data.datasource.stocks.StocksIpoProgressDataSource
import javax.inject.Inject

/** DataModule's binding for [StocksIpoProgressDataSource], which no screen of this version calls yet. */
class StocksIpoProgressDataSourceImpl @Inject constructor() : StocksIpoProgressDataSource
