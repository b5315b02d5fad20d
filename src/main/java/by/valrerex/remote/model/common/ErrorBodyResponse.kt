/*
 * Holds the type and optional free-form additional info of an error body read from JSON.
 */
package by.valrerex.remote.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorBodyResponse(
    @Json(name = "type")
    val type: String,
    @Json(name = "additional_info")
    val additionalInfo: Any?
)
