/*
 * Models one country entry where only name is required; the users_count key arrives as
 * playersCount, so the Kotlin name differs from the JSON key.
 */
package by.valrerex.remote.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryItemResponse(
    @Json(name = "code") val code: String?,
    @Json(name = "name") val name: String,
    @Json(name = "img") val img: String?,
    @Json(name = "users_count") val playersCount: Int?,
    @Json(name = "conference_name") val conferenceName: String?,
    @Json(name = "emigration_price") val emigrationPrice: Int?
)
