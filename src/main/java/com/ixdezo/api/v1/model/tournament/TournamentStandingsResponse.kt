package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json

/**
 * The fan clubs' standings of one phase, as the playoff contestants are given.
 */
data class TournamentStandingsResponse(
    @Json(name = "standings") val standings: List<TournamentPlayoffStageDetailsResponse.ContestantResponse>,
)
