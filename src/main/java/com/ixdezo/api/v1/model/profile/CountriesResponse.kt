/*
 * Holds the non-null list read from the JSON key countries.
 */
package com.ixdezo.api.v1.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountriesResponse(
    @Json(name = "countries") val countries: List<CountryItemResponse>
)
