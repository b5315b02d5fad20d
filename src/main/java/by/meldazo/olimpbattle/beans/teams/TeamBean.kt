package by.meldazo.olimpbattle.beans.teams

import by.meldazo.olimpbattle.beans.common.BalanceBean
import by.meldazo.olimpbattle.beans.common.getCoinBalance
import by.meldazo.olimpbattle.beans.common.getCouponsBalance
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A team as the tournament invitation list gives it, with its balances. */
data class TeamBean(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("name") @Expose val name: String?,
    @SerializedName("balances") @Expose val balances: List<BalanceBean>?,
)

/**
 * Null when balances is null, otherwise the getCoinBalance result.
 */
val TeamBean.balance: Long?
    get() = balances?.getCoinBalance()

val TeamBean.couponBalance: Long?
    get() = balances?.getCouponsBalance()
