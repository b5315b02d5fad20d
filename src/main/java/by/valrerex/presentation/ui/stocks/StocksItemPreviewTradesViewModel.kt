/*
 * Exposes paged trades for one stock item as view states, cached in the view model's scope so
 * collectors share one stream; setId should run before the flow is first collected.
 */
package by.valrerex.presentation.ui.stocks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import by.valrerex.domain.usecases.stocks.GetStockItemTradesUseCase
import by.valrerex.presentation.viewstate.stocks.StocksTradeViewState
import by.valrerex.presentation.viewstate.stocks.StocksTradeViewStateMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StocksItemPreviewTradesViewModel @Inject constructor(
    private val getStockItemTradesUseCase: GetStockItemTradesUseCase,
    private val stocksTradeViewStateMapper: StocksTradeViewStateMapper
) : ViewModel() {

    /**
     * Stays -1 until setId is called, so a source built earlier is queried with -1.
     */
    private var id: Int = -1

    val flow: Flow<PagingData<StocksTradeViewState>> by lazy {
        Pager(
            config = PagingConfig(pageSize = 30, enablePlaceholders = false),
            pagingSourceFactory = { getStockItemTradesUseCase(id, true) }
        ).flow.map { itemPagingData ->
            itemPagingData.map { trade ->
                stocksTradeViewStateMapper(trade)
            }
        }.cachedIn(viewModelScope)
    }

    fun setId(id: Int) {
        this.id = id
    }
}
