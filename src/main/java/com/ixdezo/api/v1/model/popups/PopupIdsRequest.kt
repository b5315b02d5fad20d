package com.ixdezo.api.v1.model.popups

import com.squareup.moshi.Json

/** The popups the user has seen, by id. */
data class PopupIdsRequest(
    @Json(name = "ids") val ids: List<Long>,
)
