package com.ixdezo.api.v2.shemas.challenges.request

import com.ixdezo.api.v2.shemas.challenges.CornerSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The target the user kicks at. */
@JsonClass(generateAdapter = true)
data class KickPenaltyBodyRequestSchema(
    @Json(name = "corner") val corner: CornerSchema,
)
