/*
 * Holds one live tournament event read from JSON. Each @Json name maps a snake_case key onto a
 * property, and a Moshi adapter is generated for the class. Only id, sport, isProcessed, status
 * and live are non-nullable.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TournamentLiveEventsResponse (
    @Json(name = "id")
    val id: Long,
    @Json(name = "club1_name")
    val club1Name: String?,
    @Json(name = "club2_name")
    val club2Name: String?,
    @Json(name = "img1")
    val img1: String?,
    @Json(name = "img2")
    val img2: String?,
    @Json(name = "score")
    val score: String?,
    @Json(name = "date")
    val date: Date?,
    @Json(name = "sport_id")
    val sport: Int,
    @Json(name = "is_processed")
    val isProcessed: Boolean,
    @Json(name = "score_details")
    val scoreDetail: String?,
    @Json(name = "status")
    val status: Int,
    @Json(name = "time")
    val time: String?,
    @Json(name = "league_name")
    val leagueName: String?,
    @Json(name = "live")
    val live: Boolean,
    @Json(name = "live_stream_url")
    val liveStreamUrl: String?,
    )
