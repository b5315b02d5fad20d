/*
 * A popup's tournament as Moshi parses it. name, mode, event_id and events_count must be present,
 * and date needs a Date adapter registered with Moshi.
 */
package com.ixdezo.api.v1.model.popups

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PopupTournamentDataResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "img") val img: String?,
    @Json(name = "date") val date: Date?,
    @Json(name = "name") val name: String,
    @Json(name = "mode") val mode: Int,
    @Json(name = "event_id") val eventId: Int,
    @Json(name = "events_count") val eventsCount: Int,
)
