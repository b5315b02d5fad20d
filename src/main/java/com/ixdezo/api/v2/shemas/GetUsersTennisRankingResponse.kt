/*
 * Holds the complete list of tennis rankings under all, an optional single entry under me, and a
 * required updated_at date.
 */
package com.ixdezo.api.v2.shemas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class GetUsersTennisRankingResponse(
        @Json(name = "all") val all: List<TennisRankingSchema>,
        @Json(name = "me") val me: TennisRankingSchema?,
        @Json(name = "updated_at") val updatedAt: Date
)
