/*
 * Serves a stock item's trades as a paging source by handing the item id straight to the stocks
 * repository, unmapped.
 */
package by.valrerex.domain.usecases.stocks

import androidx.paging.PagingSource
import by.valrerex.domain.models.stocks.StockTrade
import by.valrerex.domain.repository.StocksRepository
import javax.inject.Inject

class GetStockItemTradesUseCaseImpl @Inject constructor(
    private val repository: StocksRepository
) : GetStockItemTradesUseCase {

    override fun invoke(id: Int, isForce: Boolean): PagingSource<Int, StockTrade> = repository.getStockItemTrades(id)
}
