/*
 * One media link: a type string and a url, both required to parse.
 */
package com.ixdezo.api.v2.responses.media

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaLinksResponseSchema(
    @Json(name = "type") val type: String,
    @Json(name = "url") val url: String,
)
