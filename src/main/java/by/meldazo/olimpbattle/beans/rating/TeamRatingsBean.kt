package by.meldazo.olimpbattle.beans.rating

import by.meldazo.olimpbattle.beans.common.BalanceBean
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A page of the teams' balance leaderboard and the balance ranges its filter offers. */
data class TeamRatingsBean(
    @SerializedName("all") @Expose val all: List<TeamRatingBean>? = null,
    @SerializedName("filter_value") @Expose val filterValue: BalanceFilterBean? = null,
)

/** One team of the balance leaderboard: its place, its balances, its captain and its players. */
data class TeamRatingBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("name") @Expose val name: String?,
    @SerializedName("photo") @Expose val photo: String?,
    @SerializedName("position") @Expose val position: Int,
    @SerializedName("balances") @Expose val balances: List<BalanceBean>?,
    @SerializedName("captain_id") @Expose val captainId: Long?,
    @SerializedName("joined") @Expose val joined: Int,
)
