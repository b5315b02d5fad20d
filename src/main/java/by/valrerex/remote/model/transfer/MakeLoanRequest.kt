package by.valrerex.remote.model.transfer

import com.squareup.moshi.Json

/** POST v1/tournaments/fanclubs/loan/: the fan club to loan to. */
data class MakeLoanRequest(
    @Json(name = "toFanclubId") val to: Long,
)
