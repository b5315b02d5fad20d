/*
 * Describes one country entry. The JSON key users_count fills playersCount, and only name and img
 * are declared non-null.
 */
package com.ixdezo.api.v1.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryItemResponse(
    @Json(name = "code") val code: String?,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String,
    @Json(name = "users_count") val playersCount: Int?,
    @Json(name = "conference_name") val conferenceName: String?,
    @Json(name = "emigration_price") val emigrationPrice: Int?
)
