/*
 * Request body carrying the whole-number amount to donate to a team.
 */
package com.ixdezo.api.v1.model.team

import com.squareup.moshi.Json

data class DonateToTeamRequest(
    @Json(name = "amount") val amount: Int,
)
