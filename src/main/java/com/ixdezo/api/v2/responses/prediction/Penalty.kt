package com.ixdezo.api.v2.responses.prediction

import com.squareup.moshi.Json

/** A penalty prediction as a buff's activation sends it. */
data class Penalty(
    @Json(name = "penalty_role") val penaltyRole: String,
    @Json(name = "choice") val choice: Int,
)
