package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json

/**
 * A stage's head-to-head history: the tournament and its seasons' results.
 */
data class H2HHistoryPredictionResponse(
    @Json(name = "tournament") val tournament: H2HResponseTournament,
    @Json(name = "history") val history: List<H2HHistoryResponse>,
)
