package by.valrerex.remote.model.transfer

import com.squareup.moshi.Json

/** A fan club of the loan costs; is_left_fanclub marks the one the player left. */
data class FanclubResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "img") val img: String?,
    @Json(name = "name") val name: String,
    @Json(name = "users_count") val usersCount: Int?,
    @Json(name = "tournament_id") val tournamentId: Long,
    @Json(name = "transfer_cost") val transferCost: Int?,
    @Json(name = "is_left_fanclub") val isLeftFanclub: Boolean?,
)
