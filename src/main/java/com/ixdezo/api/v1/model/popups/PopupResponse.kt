package com.ixdezo.api.v1.model.popups

import com.squareup.moshi.Json

/** A popup the server has for the user: its id and kind. */
data class PopupResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "type") val type: String,
)
