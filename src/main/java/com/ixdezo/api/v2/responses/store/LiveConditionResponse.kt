package com.ixdezo.api.v2.responses.store

import com.squareup.moshi.Json

/**
 * One condition of a live box: the expected count, the user's current count, and whether it is met.
 */
data class LiveConditionResponse(
    @Json(name = "expected") val expected: Int,
    @Json(name = "current") val current: Int,
    @Json(name = "is_achieved") val isAchieved: Boolean,
)
