/*
 * Holds three non-null values, id, name and img, which Moshi maps to JSON keys of the same names.
 */
package com.ixdezo.api.v1.model.fanclub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeFanclubResponse(
    @Json(name = "id") val id : Int,
    @Json(name = "name") val name : String,
    @Json(name = "img") val img : String
)
