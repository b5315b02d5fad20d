package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Represents stock market price response class for given response.
 *
 * @property totalPrice describes what is the stock total price object.
 */
@JsonClass(generateAdapter = true)
data class StocksMarketPriceResponse(

        @Json(name = "total_price")
        val totalPrice: BigDecimal
)
