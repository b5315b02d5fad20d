package by.meldazo.olimpbattle.beans.teams

import by.meldazo.olimpbattle.beans.common.getCoinBalance
import by.meldazo.olimpbattle.beans.common.getCouponsBalance

/**
 * Null when balances is null, otherwise the getCoinBalance result.
 */
val TeamBean.balance: Long?
    get() = balances?.getCoinBalance()

val TeamBean.couponBalance: Long?
    get() = balances?.getCouponsBalance()
