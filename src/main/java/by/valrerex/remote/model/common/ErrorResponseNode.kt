/*
 * Error wrapper whose Kotlin property message maps to the nested JSON object under error_body.
 */
package by.valrerex.remote.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponseNode(
    @Json(name = "error_body")
    val message: ErrorBodyResponse,
    @Json(name = "error")
    val error: String?,
)
