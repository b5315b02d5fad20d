package by.valrerex.domain.models.stocks

import java.util.Date

/** The dividends the user's stocks and shorts bring, by payout period. */
data class StocksDividends(
    val stocks: List<Group>,
    val shorts: List<Group>,
) {
    /** A payout period (in months) with its date and the stocks it pays for. */
    data class Group(
        val period: Int,
        val payoutDate: Date?,
        val items: List<Dividend>,
    )

    data class Dividend(
        val itemId: Long,
        val itemName: String,
        val itemLogo: String?,
        val isActive: Boolean,
        val percent: Float,
        val count: Int,
        val dividendsAmount: Float,
        val settings: StockItemSettings?,
    )
}
