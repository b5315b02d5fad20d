/*
 * Locates one fan club's round in a tournament by phase, stage and round numbers, with the fan
 * club and tournament ids.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TournamentFanclubRoundResponse(
    @Json(name = "phase") val phase: Int,
    @Json(name = "stage") val stage: Int,
    @Json(name = "round") val round: Int,
    @Json(name = "fanclub_id") val fanclubId: Long,
    @Json(name = "tournament_id") val tournamentId: Long,
)
