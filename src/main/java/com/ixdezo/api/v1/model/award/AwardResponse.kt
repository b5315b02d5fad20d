package com.ixdezo.api.v1.model.award

import com.squareup.moshi.Json

/** An award as the server sends it (the domain `Award`'s fields; no file gives the JSON names). */
data class AwardResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "image") val image: String,
    @Json(name = "name_key") val nameKey: String,
    @Json(name = "section") val section: String,
    @Json(name = "type") val type: String,
    @Json(name = "is_active") val isActive: Boolean,
    @Json(name = "count") val count: Int,
    @Json(name = "goal") val goal: Int,
    @Json(name = "current_goal") val currentGoal: Int?,
    @Json(name = "current_value") val currentValue: Int?,
    @Json(name = "usd_rewards") val usdRewards: List<Int>?,
)
