/*
 * Serves the stocks screens' portfolio, shorts, offers, prices and trade history by calling the
 * injected data sources on ioDispatcher. The portfolio and the shorts list are cached in
 * localPortfolioDataSource: every fetch refills that cache, and a read that is not forced returns
 * it without a request. makeOffer works out whichever price is missing before createOffer, and
 * trade history is an offset-keyed PagingSource.
 */
package by.valrerex.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import by.valrerex.data.datasource.stocks.LocalStocksItemDataSource
import by.valrerex.data.datasource.stocks.RemoteStocksItemDataSource
import by.valrerex.data.datasource.stocks.StocksIpoProgressDataSource
import by.valrerex.data.datasource.stocks.StocksItemInformationDataSource
import by.valrerex.data.datasource.stocks.StocksItemWatchListDataSource
import by.valrerex.data.datasource.stocks.StocksLeaguesDataSource
import by.valrerex.data.datasource.stocks.StocksMakeOfferDataSource
import by.valrerex.data.datasource.stocks.StocksPortfolioDataSource
import by.valrerex.data.datasource.stocks.StocksUserOffersDataSource
import by.valrerex.domain.models.stocks.StockTrade
import by.valrerex.domain.repository.StocksRepository
import com.ixdezo.common.logs.Logger
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * RepositoryModule.ProvideModule builds it in this parameter order. The items', leagues', watch
 * list's and IPO's sources serve screens that wait in pending/, so nothing here reads them yet.
 */
class StocksRepositoryImpl(
    private val remoteStocksItemDataSource: RemoteStocksItemDataSource,
    private val localStocksItemDataSource: LocalStocksItemDataSource,
    private val remoteStocksLeaguesDataSource: StocksLeaguesDataSource,
    private val localStocksLeaguesDataSource: StocksLeaguesDataSource,
    private val stocksItemWatchListDataSource: StocksItemWatchListDataSource,
    private val stocksUsersDataSource: StocksUserOffersDataSource,
    private val stocksItemInformationDataSource: StocksItemInformationDataSource,
    private val stocksIpoProgressDataSource: StocksIpoProgressDataSource,
    private val stocksMakeOfferDataSource: StocksMakeOfferDataSource,
    private val localPortfolioDataSource: StocksPortfolioDataSource,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
) : StocksRepository {

    override suspend fun getUsersInventory(isForce: Boolean) = withContext(ioDispatcher) {
        // The cached portfolio is returned unless isForce is true or nothing is cached yet;
        // otherwise the fetched inventory overwrites the cache.
        localPortfolioDataSource.portfolio?.takeIf { !isForce }
            ?: stocksUsersDataSource.getUsersInventory().also { localPortfolioDataSource.portfolio = it }
    }

    override suspend fun getDividendsPortfolio() = withContext(ioDispatcher) { stocksUsersDataSource.getDividends() }

    override suspend fun getUserShorts(isForce: Boolean, canceledShortOfferId: Long?) = withContext(ioDispatcher) {
        // When the call is not forced and a list is cached, the cancelled short is dropped locally
        // instead of being refetched: cached ids 3 and 7 with canceledShortOfferId 7 give [3].
        // Either result is written back.
        val cached = localPortfolioDataSource.shorts.takeIf { !isForce }
        (cached?.filter { it.id != canceledShortOfferId } ?: stocksUsersDataSource.getUserShorts())
            .also { localPortfolioDataSource.shorts = it }
    }

    /**
     * Closing, cancelling and making offers leave both cached lists untouched, so the next read
     * returns the old cache unless it is forced.
     */
    override suspend fun closeShortOffer(id: Long) = withContext(ioDispatcher) {
        stocksUsersDataSource.closeShort(id)
    }

    override suspend fun cancelOffer(id: Int) = withContext(ioDispatcher) {
        stocksUsersDataSource.cancelOffer(id)
    }

    override suspend fun getOfferDetails(id: Int) = withContext(ioDispatcher) {
        stocksUsersDataSource.getOfferDetails(id)
    }

    override suspend fun getMarketPrice(itemId: Int, count: Int, type: Int, isForShort: Boolean) =
        withContext(ioDispatcher) {
            stocksMakeOfferDataSource.getMarketPrice(itemId, count, type, strategyType(isForShort))
        }

    /**
     * A limit order names its unit price; a market order carries the quoted total as stopPrice.
     * The server takes both a unit and a total price, so the missing one is worked out.
     */
    override suspend fun makeOffer(
        itemId: Int,
        quantity: Int,
        orderType: Int,
        transactionType: Int,
        price: BigDecimal?,
        stopPrice: BigDecimal?,
        forShort: Boolean,
    ) = withContext(ioDispatcher) {
        val count = BigDecimal(quantity)
        // The total is stopPrice when given, else price times quantity: price 2.50 for 3 gives
        // 7.50. With both null, requireNotNull throws before any request.
        val total = stopPrice ?: requireNotNull(price) * count
        // With no unit price, the total is split per unit at two decimals, half up: 10.00 over 3
        // gives 3.33. A quantity of 0 makes divide throw. When both prices are given, each is sent
        // as is.
        val unit = price ?: total.divide(count, 2, RoundingMode.HALF_UP)
        stocksMakeOfferDataSource.createOffer(itemId, quantity, orderType, transactionType, strategyType(forShort), unit, total)
    }

    override fun getStockItemTrades(id: Int): PagingSource<Int, StockTrade> = object : PagingSource<Int, StockTrade>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StockTrade> = try {
            // The key is the offset of the page's first trade, and a missing key starts at 0.
            val offset = params.key ?: 0
            val trades = withContext(ioDispatcher) {
                stocksItemInformationDataSource.getTrades(id, offset, params.loadSize)
            }
            // Paging only goes forward. From offset 40 with loadSize 20, 20 trades give nextKey
            // 60, while 12 end the list.
            LoadResult.Page(
                data = trades,
                prevKey = null,
                nextKey = if (trades.size < params.loadSize) null else offset + trades.size,
            )
        } catch (e: Exception) {
            // A failed load is returned as LoadResult.Error for the paging library to surface, not
            // thrown.
            LoadResult.Error(e)
        }

        // Null makes every refresh reload from offset 0.
        override fun getRefreshKey(state: PagingState<Int, StockTrade>): Int? = null
    }

    /** The server's strategy_type: 0 a long position, 1 a short. */
    private fun strategyType(isForShort: Boolean) = if (isForShort) 1 else 0
}
