package by.valrerex.local.datasource.stocks

import by.valrerex.data.datasource.stocks.LocalStocksItemDataSource
import javax.inject.Inject

/** DataModule's binding for [LocalStocksItemDataSource], which no screen of this version calls yet. */
class LocalStocksItemDataSourceImpl @Inject constructor() : LocalStocksItemDataSource
