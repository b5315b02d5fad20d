/*
 * Outer banner payload: a required type string plus one required BannerDataResponse object.
 */
package by.valrerex.remote.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannersResponse(

    @Json(name = "type")
    val type: String,

    @Json(name = "data")
    val data: BannerDataResponse
)
