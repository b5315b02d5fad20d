/*
 * Request body pairing an autopredict mode name with tournament ids; its JSON keys are camelCase.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPredictBodySchema(
    @Json(name = "autopredictMode") val mode: String,
    @Json(name = "tournamentIds") val tournamentIds: List<Long>,
)
