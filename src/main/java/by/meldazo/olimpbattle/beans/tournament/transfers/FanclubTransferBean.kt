package by.meldazo.olimpbattle.beans.tournament.transfers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A fan club a player may move to, and what the move costs; isLeftFanclub marks the one the player left. */
data class FanclubTransferBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("img") @Expose val img: String?,
    @SerializedName("name") @Expose val name: String,
    @SerializedName("users_count") @Expose val usersCount: Int?,
    @SerializedName("tournament_id") @Expose val tournamentId: Long,
    @SerializedName("transfer_cost") @Expose val transferCost: Int,
    @SerializedName("is_left_fanclub") @Expose val isLeftFanclub: Boolean?,
)
