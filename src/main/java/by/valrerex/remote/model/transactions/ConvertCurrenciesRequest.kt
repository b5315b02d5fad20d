package by.valrerex.remote.model.transactions

import com.squareup.moshi.Json

/** Converts one currency into another: what is given (fromAmount) or what is to arrive (toAmount). */
data class ConvertCurrenciesRequest(
    @Json(name = "from_currency") val fromCurrency: String,
    @Json(name = "to_currency") val toCurrency: String,
    @Json(name = "from_amount") val fromAmount: Int? = null,
    @Json(name = "to_amount") val toAmount: Int? = null,
)
