/*
 * Converts the auction settings response into PaidPromotionSettings. Each of the four price limits
 * goes through the shared price mapper only when present and otherwise stays null. The status
 * string is reduced by mapStatus to one of two enum values. Name, ticket number, dates and stream
 * URL are copied unchanged.
 */
package by.valrerex.remote.mapper.paid_promotion

import by.valrerex.domain.models.paid_promotion.PaidPromotionSettings

import com.ixdezo.api.v1.model.promotion.PaidPromotionSettingsResponse
import com.ixdezo.mapping.Mapper
import com.ixdezo.mapping.PriceResponseToPriceMapper

import javax.inject.Inject

class PaidPromotionSettingsMapper @Inject constructor(
    private val priceResponseToPriceMapper: PriceResponseToPriceMapper,
) : Mapper<PaidPromotionSettingsResponse, PaidPromotionSettings> {

    override fun invoke(from: PaidPromotionSettingsResponse): PaidPromotionSettings {
        return PaidPromotionSettings(
            auctionName = from.auctionName,
            minPriceStep = from.minPriceStep?.let { priceResponseToPriceMapper.invoke(from = it) },
            maxPriceStep = from.maxPriceStep?.let { priceResponseToPriceMapper.invoke(from = it) },
            minStartPrice = from.minStartPrice?.let { priceResponseToPriceMapper.invoke(from = it) },
            maxStartPrice = from.maxStartPrice?.let { priceResponseToPriceMapper.invoke(from = it) },
            ticketNumber = from.ticketNumber,
            endDate = from.endDate,
            activationDate = from.activationDate,
            status = mapStatus(status = from.status),
            streamUrl = from.streamUrl
        )
    }

    /**
     * Matching is exact and case-sensitive: only "WAITING" gives Waiting, while null, "waiting" or
     * any other value falls to Unknown.
     */
    private fun mapStatus(status: String?): PaidPromotionSettings.Status {
        return when (status) {
            "WAITING" -> PaidPromotionSettings.Status.Waiting
            else -> PaidPromotionSettings.Status.Unknown
        }
    }
}
