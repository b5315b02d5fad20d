package com.ixdezo.api.v2.shemas.challenges.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The corner a penalty of a challenge level is kicked to.
 */
@JsonClass(generateAdapter = true)
data class KickPenaltyBodyRequestSchema(
    @Json(name = "corner") val corner: String,
)
