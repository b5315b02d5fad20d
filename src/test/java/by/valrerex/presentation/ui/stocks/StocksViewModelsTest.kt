/*
 * Drives four stocks view models against the test server, reading their LiveData and paging output
 * directly instead of looking at screens. Each model comes from ViewModelProvider on the
 * signed-in, launched activity, so the app's own factory builds it. Every step starts an action
 * and then waits until a progress or result LiveData turns to Result.Success or Result.Error, and
 * only then reads the view states. The paging test pushes the model's flow into an
 * AsyncPagingDataDiffer on the main dispatcher and drives further loads by reading items, as an
 * adapter would.
 */
package by.valrerex.presentation.ui.stocks

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import by.valrerex.presentation.viewstate.stocks.ShortOfferBaseViewState
import by.valrerex.presentation.viewstate.stocks.StockPortfolioSummaryItemViewState
import by.valrerex.presentation.viewstate.stocks.StocksTradeViewState
import by.valrerex.presentation.viewstate.stocks.TradeStatus
import com.ixdezo.common.result.Result
import com.ixdezo.test.ScreenTestKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The stocks portfolio through the app's Hilt graph (the view models the app's factory makes) and
 * its request stack against the stand-in: the summary with its marks, the shorts bought back and
 * closed, an order cancelled once, and the trades paged to their end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StocksViewModelsTest : ScreenTestKit() {

    /**
     * Signs in and launches before the provider is asked, so the model belongs to the running
     * activity; each test calls this exactly once.
     */
    private inline fun <reified T : androidx.lifecycle.ViewModel> viewModel(): T {
        signIn()
        launch()
        return ViewModelProvider(activity)[T::class.java]
    }

    @Test
    fun summaryShowsTheHoldingsTheBlockedSharesAndTheComingSuspension() {
        val model = viewModel<PortfolioStocksSummaryViewModel>()
        // Success on the progress LiveData is the sign that the offers are loaded; offersLiveData
        // may still be null before then.
        waitUntil { model.progressLiveData.value is Result.Success }

        val items = model.offersLiveData.value!!
        // single() also asserts that there is exactly one Total row; 2 to 25 means two holdings
        // that hold 25 shares between them.
        val total = items.filterIsInstance<StockPortfolioSummaryItemViewState.Total>().single()
        assertEquals(2 to 25, total.totalItems to total.totalStocks)
        val rows = items.filterIsInstance<StockPortfolioSummaryItemViewState.Inventories>()
        assertEquals(listOf("Red Lions", "Blue Eagles"), rows.map { it.itemName })
        assertEquals(listOf(TradeStatus.NONE, TradeStatus.WILL_BE_SUSPENDED), rows.map { it.tradeStatus })
        assertEquals("+25.0%", rows[0].growth)
        // Blocked must be the last row before the trailing TradeLegend. The legend is expected to
        // list WILL_BE_SUSPENDED only, although one row has NONE.
        assertEquals(StockPortfolioSummaryItemViewState.Blocked("4"), items.last { it !is StockPortfolioSummaryItemViewState.TradeLegend })
        assertEquals(StockPortfolioSummaryItemViewState.TradeLegend(listOf(TradeStatus.WILL_BE_SUSPENDED)), items.last())
    }

    @Test
    fun aShortIsClosedOnlyOnceItsSharesAreBoughtBack() {
        val model = viewModel<PortfolioStocksShortsViewModel>()
        waitUntil { model.progressLiveData.value is Result.Success }
        val short = model.shortOffersLiveData.value!!.single() as ShortOfferBaseViewState.ShortOfferViewState
        assertEquals("Green Foxes" to 10, short.itemName to short.quantitySum)

        // Closing before the shares are bought back must fail; the error arrives as an event on
        // progressDialogLiveData, and the list still holds the same short.
        model.closeShortOffer(short.id)
        waitUntil { model.progressDialogLiveData.value?.peekContent() is Result.Error }
        assertEquals(short, model.shortOffersLiveData.value!!.single())

        model.makeOffer(short)
        // Waits for both the balance (1450 coins) and quantitySum 0, because the balance and the
        // list are updated separately.
        waitUntil { player.coins == 1450L && (model.shortOffersLiveData.value!!.single() as? ShortOfferBaseViewState.ShortOfferViewState)?.quantitySum == 0 }

        model.closeShortOffer(short.id)
        waitUntil { model.progressDialogLiveData.value?.peekContent() is Result.Success }
        waitUntil { model.shortOffersLiveData.value == listOf(ShortOfferBaseViewState.Empty) }
        var answers = 0
        // LiveData sends its current value to a new active observer at once, so answers becomes 1
        // right away and reaches 2 only after refresh posts again.
        model.shortOffersLiveData.observe(activity) { answers++ }
        model.refresh()
        waitUntil { answers == 2 }
        assertEquals(listOf(ShortOfferBaseViewState.Empty), model.shortOffersLiveData.value)
    }

    @Test
    fun anOrderIsCancelledOnceAndAnUnknownOneFails() {
        val model = viewModel<StockOrderDetailsViewModel>()
        // Order 501 is on the server; 999 is not, so the later init ends in Error.
        model.init(501)
        waitUntil { model.stockOrderLiveData.value is Result.Success }
        val order = (model.stockOrderLiveData.value as Result.Success).data
        assertEquals("Red Lions" to 4, order.itemName to order.quantity)
        assertTrue(order.canCancel)

        model.cancelOffer()
        waitUntil { model.cancelOfferLiveData.value != null }
        assertTrue(model.progressLiveData.value is Result.Success)

        // The second cancel of the same order must end in Error, because the first cancel already
        // succeeded.
        model.cancelOffer()
        waitUntil { model.progressLiveData.value is Result.Error }

        model.init(999)
        waitUntil { model.stockOrderLiveData.value is Result.Error }
    }

    @Test
    fun tradesArePagedUntilTheServerHasNoMore() {
        val model = viewModel<StocksItemPreviewTradesViewModel>()
        // Picks the item whose trades the flow pages; this is set before the flow is collected.
        model.setId(2)
        // Items match by id and compare by equality; the list callback does nothing because only
        // itemCount and peek are read. Both dispatchers are Main, so the differ's work runs on the
        // thread the test drives.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<StocksTradeViewState>() {
                override fun areItemsTheSame(oldItem: StocksTradeViewState, newItem: StocksTradeViewState) = oldItem.id == newItem.id
                override fun areContentsTheSame(oldItem: StocksTradeViewState, newItem: StocksTradeViewState) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            },
            Dispatchers.Main,
            Dispatchers.Main,
        )
        var appendEnded = false
        differ.addLoadStateListener { appendEnded = it.append.endOfPaginationReached }
        // collectLatest submits each new PagingData in place of the previous one; the job is
        // cancelled at the end of the test.
        val collecting = activity.lifecycleScope.launch { model.flow.collectLatest { differ.submitData(it) } }
        // the first load asks for three pages' worth (90); the stand-in holds 100 trades
        waitUntil { differ.itemCount == 90 }
        assertEquals(2001, differ.peek(0)!!.id)
        // getItem, unlike peek, counts as an access to the last loaded index (89), which triggers
        // the append of the remaining 10 trades (ids up to 2100).
        differ.getItem(89)
        waitUntil { differ.itemCount == 100 && appendEnded }
        assertEquals(2100, differ.peek(99)!!.id)
        collecting.cancel()
    }
}
