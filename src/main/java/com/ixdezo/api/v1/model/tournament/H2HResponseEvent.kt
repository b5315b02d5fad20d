/*
 * Holds one event entry, with each @Json name mapping a JSON key to a property. Only img1 and img2
 * are nullable, so only they may be null or absent.
 */
package com.ixdezo.api.v1.model.tournament

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Makes Moshi use H2HResponseEventJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class H2HResponseEvent(
        @Json(name = "id")
        val id: Int,

        @Json(name = "score")
        val score: String,

        @Json(name = "score_detail")
        val scoreDetail: String,

        @Json(name = "club1_name")
        val club1Name: String,

        @Json(name = "img1")
        val img1: String?,

        @Json(name = "club2_name")
        val club2Name: String,

        @Json(name = "img2")
        val img2: String?,

        @Json(name = "date")
        val date: Date,

        @Json(name = "live")
        val live: Boolean
)
