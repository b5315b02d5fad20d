/*
 * The event part of GetTeamsTopByEventResponse: a score string and two optional image strings.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTeamsTopByEventEvent(
    @Json(name = "score") val score: String,
    @Json(name = "img1") val img1: String?,
    @Json(name = "img2") val img2: String?,
)
