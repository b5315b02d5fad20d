package by.valrerex.remote.datasource.stocks

import by.valrerex.data.datasource.stocks.RemoteStocksItemDataSource
import javax.inject.Inject

/** DataModule's binding for [RemoteStocksItemDataSource], which no screen of this version calls yet. */
class RemoteStocksItemDataSourceImpl @Inject constructor() : RemoteStocksItemDataSource
