package by.valrerex.domain.models.paid_promotion

import com.ixdezo.model.Price
import java.util.Date

/** An auction's settings: its price steps and start prices, ticket number, dates and status. */
data class PaidPromotionSettings(
    val auctionName: String?,
    val minPriceStep: Price?,
    val maxPriceStep: Price?,
    val minStartPrice: Price?,
    val maxStartPrice: Price?,
    val ticketNumber: Int?,
    val endDate: Date?,
    val activationDate: Date?,
    val status: Status,
    val streamUrl: String?,
) {
    enum class Status { Waiting, Unknown }
}
