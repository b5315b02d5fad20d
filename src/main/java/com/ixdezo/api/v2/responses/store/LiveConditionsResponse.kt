package com.ixdezo.api.v2.responses.store

import com.squareup.moshi.Json

/**
 * A shop item's live conditions, the same four as a live box's.
 */
data class LiveConditionsResponse(
    @Json(name = "matches_played") val matchesPlayed: LiveConditionResponse?,
    @Json(name = "goals") val goals: LiveConditionResponse?,
    @Json(name = "assists") val assists: LiveConditionResponse?,
    @Json(name = "rating_position") val ratingPosition: LiveConditionResponse?,
)
