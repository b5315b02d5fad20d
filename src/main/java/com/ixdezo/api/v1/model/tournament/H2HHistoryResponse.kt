/*
 * One season's entry in H2HHistoryPredictionResponse.history: the season, its stages and stats,
 * all required to parse.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class H2HHistoryResponse(
    @Json(name = "season") val season: H2HResponseSeason,
    @Json(name = "stages") val stages: List<H2HResponseStages>,
    @Json(name = "stats") val stats: H2HResponseStats,
)
