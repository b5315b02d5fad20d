/*
 * Holds a league's optional id plus its required name and logo, each mapped to a matching JSON
 * key.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeStocksLeagueResponse(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String,
    @Json(name = "logo")
    val logo: String
)
