/*
 * Maps the stocks service's replies into stock domain models through overloads of map, one per
 * reply type. The public overloads serve the data sources. Two private overloads map the inventory
 * block that stocks and shorts share, and a single dividend period group. Offers reuse the trade
 * overload for their trades. Inventories and dividends build StockItemSettings the same way from
 * an item's activation settings.
 */
package by.valrerex.remote.mapper.stocks

import by.valrerex.domain.models.stocks.StockItemSettings
import by.valrerex.domain.models.stocks.StockOffer
import by.valrerex.domain.models.stocks.StockSettingActivationType
import by.valrerex.domain.models.stocks.StockShort
import by.valrerex.domain.models.stocks.StockTrade
import by.valrerex.domain.models.stocks.StocksPortfolio
import by.valrerex.domain.models.stocks.StocksDividends
import com.ixdezo.api.v1.model.stocks.DividendGroupResponse
import com.ixdezo.api.v1.model.stocks.ShortResponse
import com.ixdezo.api.v1.model.stocks.StocksUserDividendsResponse
import com.ixdezo.api.v1.model.stocks.StocksInventoriesResponse
import com.ixdezo.api.v1.model.stocks.StocksOffersResponse
import com.ixdezo.api.v1.model.stocks.StocksTradeResponse
import com.ixdezo.api.v1.model.stocks.StocksUserInventoryResponse
import javax.inject.Inject

/** The stocks service's answers as the domain's portfolio, shorts, orders and trades. */
class StocksResponseMapper @Inject constructor() {

    /**
     * Stocks and shorts are both Inventories, mapped by the same private overload; blockedShares
     * is copied as is.
     */
    fun map(response: StocksUserInventoryResponse) = StocksPortfolio(
        stocks = map(response.stocks),
        shorts = map(response.shorts),
        blockedShares = response.blockedShares,
    )

    private fun map(response: StocksInventoriesResponse) = StocksPortfolio.Inventories(
        items = response.inventories.map {
            // Each inventory entry flattens its nested item. The price comes from
            // item.price.price, and settings stay null when the item has no activation settings.
            StocksPortfolio.Inventory(
                itemId = it.item.id,
                itemName = it.item.name,
                itemLogo = it.item.logo,
                price = it.item.price.price,
                isActive = it.item.isActive,
                settings = it.item.itemActivationSettings?.let { s ->
                    StockItemSettings(StockSettingActivationType.from(s.activationType), s.date, s.quantity, s.price)
                },
                quantity = it.quantity,
                totalPrice = it.totalPrice,
                growth = it.growth,
            )
        },
        totalItems = response.totalItems,
        totalPrice = response.totalPrice,
        totalStocks = response.totalStocks,
        totalGrowth = response.totalGrowth,
    )

    /**
     * Stocks and shorts each hold a list of period groups, and each group is mapped by the private
     * group overload.
     */
    fun map(response: StocksUserDividendsResponse) = StocksDividends(
        stocks = response.stocks.map(::map),
        shorts = response.shorts.map(::map),
    )

    /**
     * Each group keeps its period and payout date, and its data entries become the group's
     * dividends.
     */
    private fun map(response: DividendGroupResponse) = StocksDividends.Group(
        period = response.period,
        payoutDate = response.payoutDate,
        items = response.data.map {
            // A dividend with no isActive counts as active, and one with no percent gets 0f. count
            // and dividendsAmount are copied unchanged.
            StocksDividends.Dividend(
                itemId = it.itemId,
                itemName = it.itemName,
                itemLogo = it.itemLogo,
                isActive = it.isActive ?: true,
                percent = it.percent ?: 0f,
                count = it.count,
                dividendsAmount = it.dividendsAmount,
                settings = it.itemActivationSettings?.let { s ->
                    StockItemSettings(StockSettingActivationType.from(s.activationType), s.date, s.quantity, s.price)
                },
            )
        },
    )

    /**
     * Every short field is copied unchanged. Nothing is derived here, so missingQuantity is the
     * server's value and is not computed from the entry and completed quantities.
     */
    fun map(response: ShortResponse) = StockShort(
        id = response.id,
        itemId = response.itemId,
        itemName = response.itemName,
        itemLogo = response.itemLogo,
        entryQuantity = response.entryQuantity,
        quantityCompleted = response.quantityCompleted,
        missingQuantity = response.missingQuantity,
        pledge = response.pledge,
        profit = response.profit,
        commissionOverall = response.commissionOverall,
        timer = response.timer,
    )

    /**
     * The reply's item field is the item id. Missing trades give an empty list, and each present
     * trade is mapped by the trade overload below.
     */
    fun map(response: StocksOffersResponse) = StockOffer(
        id = response.id,
        itemId = response.item,
        itemName = response.itemName,
        itemLogo = response.itemLogo,
        quantity = response.quantity,
        quantityCompleted = response.quantityCompleted,
        orderType = response.orderType,
        transactionType = response.transactionType,
        price = response.price,
        average = response.average,
        isActive = response.isActive,
        createdAt = response.createdAt,
        trades = response.trades.orEmpty().map(::map),
    )

    /**
     * A trade's fields are copied unchanged, including tradeType exactly as the server sends it.
     */
    fun map(response: StocksTradeResponse) = StockTrade(
        id = response.id,
        createdAt = response.createdAt,
        quantity = response.quantity,
        unitPrice = response.unitPrice,
        tradeType = response.tradeType,
    )
}
