package com.ixdezo.api.v2.responses.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Whether the user's balances cover all items of the check.
 */
@JsonClass(generateAdapter = true)
data class CheckBalanceResponse(
    @Json(name = "is_success") val isSuccess: Boolean,
)
