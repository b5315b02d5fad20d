/*
 * Holds one head-to-head stage record decoded from JSON, mapping snake_case keys to camelCase
 * properties and nesting an event object and a tournament object.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable or has a default, so a generated adapter must find every key present and
 * non-null; the contestant ids and winner are Long while the other ids are Int.
 */
@JsonClass(generateAdapter = true)
data class H2HResponseStages(
    @Json(name = "id")
    val id: Int,
    @Json(name = "tournament_stage_id")
    val tournamentStageId: Int,
    @Json(name = "tournament_id")
    val tournamentId: Int,
    @Json(name = "contestant1_id")
    val contestant1Id: Long,
    @Json(name = "contestant2_id")
    val contestant2Id: Long,
    @Json(name = "winner")
    val winner: Long,
    @Json(name = "contestant1_points")
    val contestant1Points: Int,
    @Json(name = "contestant2_points")
    val contestant2Points: Int,
    @Json(name = "contestant1_position")
    val contestant1Position: Int,
    @Json(name = "contestant2_position")
    val contestant2Position: Int,
    @Json(name = "stage")
    val stage: Int,
    @Json(name = "event")
    val event: H2HResponseEvent,
    @Json(name = "tournament")
    val tournament: H2HResponseTournament
)
