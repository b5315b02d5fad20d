package com.ixdezo.api.v1.model.transactions

import com.squareup.moshi.Json

/**
 * A team balance top-up: the amount, and whether it is split among the members.
 */
data class TransactionUpdateRequest(
    @Json(name = "amount") val amount: Int,
    @Json(name = "is_splitted") val isSplitted: Boolean?,
)
