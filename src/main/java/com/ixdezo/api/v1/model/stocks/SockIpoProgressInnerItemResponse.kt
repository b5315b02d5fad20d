/*
 * Holds one item with an id, name, logo and price. Moshi generates its JSON adapter, and all four
 * keys are required and non-null.
 */
package com.ixdezo.api.v1.model.stocks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SockIpoProgressInnerItemResponse (
        @Json(name = "id")
    val id: Int,
        @Json(name = "name")
    val name: String,
        @Json(name = "logo")
    val logo: String,
        @Json(name = "price")
    val price: Float,
) { }
