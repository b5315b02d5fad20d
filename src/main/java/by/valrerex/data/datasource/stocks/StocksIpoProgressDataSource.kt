package by.valrerex.data.datasource.stocks

/** Bound by DataModule; nothing in this version calls it yet, so it declares no member. */
interface StocksIpoProgressDataSource
