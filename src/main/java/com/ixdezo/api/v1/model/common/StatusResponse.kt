package com.ixdezo.api.v1.model.common

import com.squareup.moshi.Json

/**
 * The outcome of a call that answers with a status only (a team balance withdrawal).
 */
data class StatusResponse(
    @Json(name = "status") val status: Status,
) {
    enum class Status { SUCCESS, FAILED }
}
