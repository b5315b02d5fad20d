/*
 * Top-level error payload: a required message string, an optional numeric code and an untyped
 * body.
 */
package by.valrerex.remote.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "error")
    val error: String,
    @Json(name = "error_code")
    val errorCode: Int?,
    @Json(name = "error_body")
    val errorBody: Any?
)
