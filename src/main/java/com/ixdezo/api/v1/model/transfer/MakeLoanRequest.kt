/*
 * Request body holding one id under the JSON key toFanclubId.
 */
package com.ixdezo.api.v1.model.transfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MakeLoanRequest(
    @Json(name = "toFanclubId")
    val toFanclubId: Long
)
