package by.meldazo.olimpbattle.beans.teams

import by.meldazo.olimpbattle.beans.common.BalanceBean
import by.meldazo.olimpbattle.beans.common.getCoinBalance
import by.meldazo.olimpbattle.beans.common.getCouponsBalance
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A team as the tournament invitation list and the tournament's rating give it. */
data class TeamBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("name") @Expose val name: String?,
    @SerializedName("balances") @Expose val balances: List<BalanceBean>? = null,
    @SerializedName("photo") @Expose val photo: String? = null,
    @SerializedName("position") @Expose val position: Int? = null,
    @SerializedName("points") @Expose val points: Int? = null,
    @SerializedName("coins") @Expose val coins: Int? = null,
    @SerializedName("reward") @Expose val reward: Int? = null,
    @SerializedName("is_looking_players") @Expose val isLookingPlayers: Boolean? = null,
    @SerializedName("possible_win_points") @Expose val possibleWinOfPoints: Int? = null,
    @SerializedName("img") @Expose val img: String? = null,
    @SerializedName("tennis_tournament_ticket") @Expose val tennisTicket: String? = null,
)

/**
 * Null when balances is null, otherwise the getCoinBalance result.
 */
val TeamBean.balance: Long?
    get() = balances?.getCoinBalance()

val TeamBean.couponBalance: Long?
    get() = balances?.getCouponsBalance()
