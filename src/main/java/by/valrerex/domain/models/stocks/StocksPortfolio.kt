package by.valrerex.domain.models.stocks

/** The user's stocks and shorts, each with its totals, and the shares blocked by open orders. */
data class StocksPortfolio(
    val stocks: Inventories,
    val shorts: Inventories,
    val blockedShares: Float?,
) {
    data class Inventories(
        val items: List<Inventory>,
        val totalItems: Int,
        val totalPrice: Float,
        val totalStocks: Int,
        val totalGrowth: Float,
    )

    data class Inventory(
        val itemId: Int,
        val itemName: String,
        val itemLogo: String,
        val price: Float,
        val isActive: Boolean,
        val settings: StockItemSettings?,
        val quantity: Int,
        val totalPrice: Float,
        val growth: Float,
    )
}
