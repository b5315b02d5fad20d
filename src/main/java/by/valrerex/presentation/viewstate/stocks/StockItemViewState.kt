package by.valrerex.presentation.viewstate.stocks

import by.valrerex.domain.models.stocks.StockItemSettings

/**
 * A stock as a stocks list row shows it: its icon and name, price and change, what a popular list
 * ([tradeInfo]) or a portfolio ([marketPortfolio]) adds, and its coming trading change.
 */
data class StockItemViewState(
    val id: Long,
    val icon: String?,
    val isCircled: Boolean,
    val name: String,
    val price: String,
    val priceChange: String,
    val priceChangeColor: StocksColor,
    val tradeInfo: String,
    val marketPortfolio: String,
    val marketPortfolioColor: StocksColor,
    val activationSettings: StockItemSettings?,
    val isActive: Boolean,
)
