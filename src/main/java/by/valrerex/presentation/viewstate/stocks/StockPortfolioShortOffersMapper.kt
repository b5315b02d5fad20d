/*
 * Maps the user's shorts to portfolio rows. An empty list yields a single Empty row rather than no
 * rows. Each short's missing quantity becomes quantitySum and its completed quantity becomes
 * soldQuantity.
 */
package by.valrerex.presentation.viewstate.stocks

import by.valrerex.domain.models.stocks.StockShort
import javax.inject.Inject

class StockPortfolioShortOffersMapper @Inject constructor() {

    operator fun invoke(shorts: List<StockShort>): List<ShortOfferBaseViewState> =
        if (shorts.isEmpty()) listOf(ShortOfferBaseViewState.Empty) else shorts.map {
            ShortOfferBaseViewState.ShortOfferViewState(
                id = it.id,
                itemId = it.itemId,
                itemName = it.itemName,
                itemLogo = it.itemLogo,
                quantitySum = it.missingQuantity,
                soldQuantity = it.quantityCompleted,
                pledge = it.pledge,
                profit = it.profit,
                commission = it.commissionOverall,
                timer = it.timer,
            )
        }
}
