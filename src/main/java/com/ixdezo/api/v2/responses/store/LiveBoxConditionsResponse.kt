/*
 * Moshi-mapped group of four optional LiveConditionResponse values for matches played, goals,
 * assists and rating position, any of which may be null or absent.
 */
package com.ixdezo.api.v2.responses.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveBoxConditionsResponse(
    @Json(name = "matches_played")
    val matchesPlayed: LiveConditionResponse?,
    @Json(name = "goals")
    val goals: LiveConditionResponse?,
    @Json(name = "assists")
    val assists: LiveConditionResponse?,
    @Json(name = "rating_position")
    val ratingPosition: LiveConditionResponse?
)
