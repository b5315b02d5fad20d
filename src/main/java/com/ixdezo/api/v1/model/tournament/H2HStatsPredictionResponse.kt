package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json

/**
 * A stage's head-to-head totals.
 */
data class H2HStatsPredictionResponse(
    @Json(name = "tournament") val tournament: H2HResponseTournament,
    @Json(name = "stats") val stats: H2HResponseStats,
)
