package com.ixdezo.api.v2.responses.prediction

import com.squareup.moshi.Json

/** A match prediction as a buff's activation sends it. */
data class Prediction(
    @Json(name = "code") val code: String,
    @Json(name = "bet") val bet: Int?,
    @Json(name = "coeff") val coeff: Double?,
    @Json(name = "choice") val choice: Int?,
)
