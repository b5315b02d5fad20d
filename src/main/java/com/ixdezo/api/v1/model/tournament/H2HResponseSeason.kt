/*
 * Holds a season's id, name, start date and end date, all required. The Date fields need a Date
 * adapter on the Moshi instance.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class H2HResponseSeason(
        @Json(name = "id")
        val id: Int,

        @Json(name = "name")
        val name: String,

        @Json(name = "start_date")
        val startDate: Date,

        @Json(name = "end_date")
        val endDate: Date
)
