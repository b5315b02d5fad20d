/*
 * Wraps the required JSON "countries" array; Moshi generates its adapter from the annotation.
 */
package by.valrerex.remote.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountriesResponse(
    @Json(name = "countries") val countries: List<CountryItemResponse>
)
