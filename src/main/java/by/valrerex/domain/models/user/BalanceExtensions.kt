/*
 * Converts CurrencyBalance and BuffBalance values into Balance, and reads the coin amount from a
 * list of balances. coinBalance returns the balance of the first Coin entry, or null when the list
 * has none. The JvmName annotation makes Java callers see these functions as static members of
 * BalanceKt.
 */
@file:JvmName("BalanceKt")

package by.valrerex.domain.models.user

import com.ixdezo.model.balance.BalanceGroup
import com.ixdezo.model.balance.BuffBalance
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.model.balance.BuffSection
import com.ixdezo.model.balance.Currency
import com.ixdezo.model.balance.CurrencyBalance
import com.ixdezo.model.balance.CurrencyEnum

/**
 * Returns coins balance
 */
val List<Balance>.coinBalance: Long?
    get() = firstOrNull { it.currency == Currency.Coin }?.balance

/**
 * Each BalanceGroup maps to the Balance.Group of the same name. BUFFS is never produced here, and
 * buffSection is always null for currency balances.
 */
fun CurrencyBalance.toLegacyBalance() = Balance(
    balance = this.amount,
    reservedBalance = this.reservedBalance,
    currency = this.currency.type,
    group = when (this.currency.group) {
        BalanceGroup.Coins -> Balance.Group.COINS
        BalanceGroup.Coupons -> Balance.Group.COUPONS
        BalanceGroup.ExchangeTokens -> Balance.Group.EXCHANGE_TOKENS
        BalanceGroup.Materials -> Balance.Group.MATERIALS
        BalanceGroup.Unknown -> Balance.Group.UNKNOWN
    },
    buffSection = null,
    name = this.name
)

/**
 * Buffs always get group BUFFS and a reservedBalance of 0. Any buff section other than the three
 * listed becomes null.
 */
fun BuffBalance.toLegacyBalance() = Balance(
    balance = this.amount,
    reservedBalance = 0,
    currency = this.currency,
    group = Balance.Group.BUFFS,
    buffSection = when (this.buffSection) {
        BuffSection.Personal -> Balance.BuffSection.PERSONAL
        BuffSection.Match -> Balance.BuffSection.MATCH
        BuffSection.BeforeMatch -> Balance.BuffSection.BEFORE_MATCH
        else -> null
    },
    name = this.name
)

/** A buff's currency as the balances' view states take it: this version's balances hold the CurrencyEnum itself. */
fun BuffCurrency.toLegacyCurrency(): CurrencyEnum = this
