package com.ixdezo.api.v2.responses.quiz

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * id is set while a quiz runs; otherwise startDate tells when the next one starts, if any.
 */
@JsonClass(generateAdapter = true)
data class GetActiveQuizResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "start_date") val startDate: Date?
)
