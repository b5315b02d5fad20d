/*
 * Holds the settings of a paid promotion auction as decoded from JSON: its name, allowed price
 * steps and start prices, ticket number, end and activation times, stream link and status.
 */
package com.ixdezo.api.v1.model.promotion

import com.ixdezo.api.v2.responses.common.PriceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every property is nullable, so any key may be absent. Decoding the Date fields needs a Date
 * adapter registered on the Moshi instance, since Moshi has none built in. status is read from the
 * auction_status key.
 */
@JsonClass(generateAdapter = true)
data class PaidPromotionSettingsResponse(
        @Json(name = "auction_name") val auctionName: String?,
        @Json(name = "min_price_step") val minPriceStep: PriceResponse?,
        @Json(name = "max_price_step") val maxPriceStep: PriceResponse?,
        @Json(name = "min_start_price") val minStartPrice: PriceResponse?,
        @Json(name = "max_start_price") val maxStartPrice: PriceResponse?,
        @Json(name = "ticket_number") val ticketNumber: Int?,
        @Json(name = "end_date") val endDate: Date?,
        @Json(name = "activation_date") val activationDate: Date?,
        @Json(name = "stream_url") val streamUrl: String?,
        @Json(name = "auction_status") val status: String?
)
