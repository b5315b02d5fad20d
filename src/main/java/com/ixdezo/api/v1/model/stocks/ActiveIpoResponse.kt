/*
 * Holds one active IPO entry read from JSON: numeric id and league id, a name, and an optional
 * logo and end time.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ActiveIpoResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "logo")
    val logo: String?,
    @Json(name = "end_time")
    val endTime: Date?,
    @Json(name = "league_id")
    val leagueId: Long
)
