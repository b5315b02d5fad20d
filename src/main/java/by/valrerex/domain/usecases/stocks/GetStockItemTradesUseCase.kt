package by.valrerex.domain.usecases.stocks

import androidx.paging.PagingSource
import by.valrerex.domain.models.stocks.StockTrade

interface GetStockItemTradesUseCase {

    /** Trades are paged straight from the server, so each source is a fresh load whatever isForce says. */
    operator fun invoke(id: Int, isForce: Boolean): PagingSource<Int, StockTrade>
}
