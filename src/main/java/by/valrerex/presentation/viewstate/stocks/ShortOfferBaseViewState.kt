package by.valrerex.presentation.viewstate.stocks

import java.util.Date

sealed class ShortOfferBaseViewState {

    /** A short; quantitySum is what buying it back takes: the shares still missing. */
    data class ShortOfferViewState(
        val id: Long,
        val itemId: Long,
        val itemName: String,
        val itemLogo: String?,
        val quantitySum: Int,
        val soldQuantity: Int,
        val pledge: Float,
        val profit: Float?,
        val commission: Float,
        val timer: Date?,
    ) : ShortOfferBaseViewState()

    /** The user holds no shorts. */
    object Empty : ShortOfferBaseViewState()
}
