package com.ixdezo.api.v2.responses.finances

import com.ixdezo.api.v2.shemas.CurrencyTypeWithGroupSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The rules of one currency (GET v2/finances/currencies/{currency}/rules): its texts and the rate
 * at which it can be split.
 */
@JsonClass(generateAdapter = true)
data class FinanceRulesResponse(
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "restriction") val restriction: String?,
    @Json(name = "splitting_rates") val splittingRates: SplitRateResponse?,
) {

    @JsonClass(generateAdapter = true)
    data class SplitRateResponse(
        @Json(name = "amount") val amount: Int,
        @Json(name = "currency") val currency: CurrencyTypeWithGroupSchema,
    )
}
